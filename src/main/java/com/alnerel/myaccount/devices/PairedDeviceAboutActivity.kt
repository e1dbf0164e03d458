/*
 * Shows the about screen for a paired device. The presenter is built from the lineKey extra and is
 * told on every resume that the screen is shown.
 */
package com.alnerel.myaccount.devices

import com.alnerel.myaccount.component.presenter.PairedDeviceAboutPresenterFactory
import javax.inject.Inject
import ui.screen.BaseScreenActivity

class PairedDeviceAboutActivity : BaseScreenActivity() {

    @Inject
    lateinit var presenterFactory: PairedDeviceAboutPresenterFactory

    override val presenter
        get() = presenterLazy

    override fun onResume() {
        super.onResume()
        presenter.onScreenShown()
    }

    private val presenterLazy by lazy {
        // getStringExtra gives null when lineKey is absent, and that null goes to the factory.
        presenterFactory.createPresenter(intent.getStringExtra("lineKey"))
    }

    companion object
}
