/*
 * Builds the XaViewModel for ViewModelProvider from the seven dependencies it holds, and refuses
 * any other class.
 */
package com.comcast.aiq.xa.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.comcast.aiq.xa.adapters.PreferenceAdapter
import com.comcast.aiq.xa.analytics.AnalyticsTracker
import com.comcast.aiq.xa.model.HostData
import com.comcast.aiq.xa.network.EventSourceFactory
import com.comcast.aiq.xa.rx.SchedulerProvider
import com.comcast.aiq.xa.source.MessengerDataSource
import com.squareup.moshi.Moshi

class ViewModelFactory(
    private val dataSource: MessengerDataSource,
    private val schedulerProvider: SchedulerProvider,
    private val preferenceAdapter: PreferenceAdapter,
    private val hostData: HostData,
    private val analyticsTracker: AnalyticsTracker,
    private val eventSourceFactory: EventSourceFactory,
    private val moshi: Moshi
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes XaViewModel and any supertype such as ViewModel; any other class
        // fails require with an IllegalArgumentException naming it.
        require(modelClass.isAssignableFrom(XaViewModel::class.java)) { "Unknown ViewModel class: $modelClass" }
        // The unchecked cast holds because the check above leaves T as XaViewModel or one of its
        // supertypes; each call builds a new instance.
        return XaViewModel(dataSource, schedulerProvider, preferenceAdapter, hostData, analyticsTracker, eventSourceFactory, moshi) as T
    }
}
