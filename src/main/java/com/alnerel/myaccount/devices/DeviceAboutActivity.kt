/*
 * Builds a DeviceAboutPresenter on first access from the injected factory and the deviceKey and
 * lineKey string extras. A missing extra reaches the factory as null, because getStringExtra
 * returns null for an absent key.
 */
package com.alnerel.myaccount.devices

import com.alnerel.myaccount.component.presenter.DeviceAboutPresenter
import com.alnerel.myaccount.component.presenter.DeviceAboutPresenterFactory
import javax.inject.Inject
import ui.screen.BaseScreenActivity

class DeviceAboutActivity : BaseScreenActivity(){

    @Inject
    lateinit var presenterFactory: DeviceAboutPresenterFactory

    override val presenter: DeviceAboutPresenter by lazy {
        presenterFactory.createDeviceAboutPresenter(
                intent.getStringExtra(DEVICE_KEY_PARAM),
                intent.getStringExtra(LINE_KEY_PARAM)
        )
    }

    companion object {
        const val DEVICE_KEY_PARAM = "deviceKey"
        const val LINE_KEY_PARAM = "lineKey"
    }
}
