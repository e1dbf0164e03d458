/*
 * Builds a DevicePaymentsPresenter lazily from the injected factory and a single device-key extra,
 * and resumes the presenter after every onResume.
 */
package com.alnerel.myaccount.devices

import com.alnerel.myaccount.screen.presenter.DevicePaymentsPresenter
import com.alnerel.myaccount.screen.presenter.DevicePaymentsPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class DevicePaymentsActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: DevicePaymentsPresenterFactory

    companion object {
        /**
         * Private, so only this class can name the constant; a missing extra reaches the factory
         * as null.
         */
        private const val EXTRA_DEVICE_KEY = "EXTRA_DEVICE_KEY"
    }

    override val presenter: DevicePaymentsPresenter by lazy {
        presenterFactory.createDevicePaymentsPresenter(intent.getStringExtra(EXTRA_DEVICE_KEY))
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }
}
