/*
 * Shows the devices tab: it reuses the base fragment's view, tints its recycler view background
 * and drives an injected presenter from the lifecycle. The presenter is read lazily from the
 * injected field, so injection must happen before presenter is first used. Pausing calls
 * pauseDeviceDetails, and every resume calls refreshScreen.
 */
package com.alnerel.myaccount.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.NavigationTab
import com.alnerel.myaccount.screen.presenter.DevicesLandingPresenter
import javax.inject.Inject
import screen.BaseScreenFragment

class DevicesLandingFragment : BaseScreenFragment() {

    override fun getTitle() = NavigationTab.DEVICES.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        with(super.onCreateView(inflater, container, savedInstanceState)) {
            // The base layout must contain R.id.recycler_view, or the lookup has no view to tint.
            findViewById<RecyclerView>(R.id.recycler_view).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cool_grey2))
            return this
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.pauseDeviceDetails()
    }

    override fun onResume() {
        super.onResume()
        presenter.refreshScreen()
    }

    @Inject
    lateinit var devicesLandingPresenter: DevicesLandingPresenter

    private val presenterLazy by lazy { devicesLandingPresenter }

    override val presenter: DevicesLandingPresenter
        get() = presenterLazy
}
