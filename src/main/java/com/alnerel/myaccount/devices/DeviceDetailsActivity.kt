/*
 * Creates a DeviceDetailsPresenter lazily from the injected factory and three string extras,
 * passing null for any missing one, and calls presenter.resume() on every onResume.
 */
package com.alnerel.myaccount.devices

import com.alnerel.myaccount.screen.presenter.DeviceDetailsPresenter
import com.alnerel.myaccount.screen.presenter.DeviceDetailsPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class DeviceDetailsActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: DeviceDetailsPresenterFactory

    companion object {
        const val DEVICE_KEY_PARAM = "deviceKey"
        const val LINE_KEY_PARAM = "lineKey"
        /**
         * The key string is "lineValue", so intents for this screen must use this constant rather
         * than a guessed "lineId" key.
         */
        const val LINE_ID_VALUE_PARAM = "lineValue"
    }

    override val presenter: DeviceDetailsPresenter by lazy {
        presenterFactory.createDeviceDetailsPresenter(
                intent.getStringExtra(DEVICE_KEY_PARAM),
                intent.getStringExtra(LINE_KEY_PARAM),
                intent.getStringExtra(LINE_ID_VALUE_PARAM)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume each time the screen returns to the foreground; if nothing has
        // accessed the presenter before, this call also creates it.
        presenter.resume()
    }
}
