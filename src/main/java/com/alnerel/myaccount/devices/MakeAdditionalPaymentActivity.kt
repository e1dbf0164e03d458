/*
 * Shows the additional payment screen for one device, chosen by the deviceKey intent extra. The
 * presenter tracks and loads on every resume.
 */
package com.alnerel.myaccount.devices

import com.alnerel.myaccount.screen.presenter.MakeAdditionalPaymentPresenterFactory
import javax.inject.Inject
import ui.screen.BaseScreenActivity

class MakeAdditionalPaymentActivity : BaseScreenActivity() {

    @Inject
    lateinit var makeAdditionalPaymentPresenterFactory: MakeAdditionalPaymentPresenterFactory

    override val presenter
        get() = presenterLazy

    /**
     * A missing deviceKey is passed on as an empty string rather than null.
     */
    private val presenterLazy by lazy { makeAdditionalPaymentPresenterFactory.create(intent.getStringExtra("deviceKey") ?: "") }

    override fun onResume() {
        super.onResume()
        presenter.trackAndLoad()
    }

    companion object
}
