/*
 * Wraps a Context that must be a MessengerActivity and returns that activity and its XaViewModel.
 * The factory is injected from XaSdk.component in init, so the component must exist before
 * construction. Both accessors cast on every call and rethrow a failed cast with a clearer
 * message.
 */
package com.comcast.aiq.xa.context

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelProviders
import com.comcast.aiq.xa.di.XaSdk
import com.comcast.aiq.xa.view.MessengerActivity
import com.comcast.aiq.xa.viewmodel.XaViewModel
import com.comcast.aiq.xa.viewmodel.XaViewModelFactory
import javax.inject.Inject

class ContextViewModels constructor(private val context: Context) {

    @Inject
    lateinit var viewModelFactory: XaViewModelFactory

    init {
        XaSdk.component.inject(this)
    }

    fun activity(): Activity {
        return try {
            context as MessengerActivity
        } catch (e: ClassCastException) {
            throw ClassCastException("Please ensure that the provided Context is a valid Messenger Activity")
        }
    }

    /**
     * ViewModelProviders returns the same XaViewModel for this activity across calls and
     * configuration changes, and uses the injected factory only to create it the first time.
     */
    fun viewModel(): XaViewModel {
        return try {
            ViewModelProviders.of(context as MessengerActivity, viewModelFactory)[XaViewModel::class.java]
        } catch (e: ClassCastException) {
            throw ClassCastException("Please ensure that the provided Context is a valid Messenger Activity")
        }
    }
}
