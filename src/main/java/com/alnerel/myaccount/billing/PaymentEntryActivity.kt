/*
 * Payment entry screen that builds its presenter from the payment type and device key extras and
 * opens it each time the activity resumes.
 */
package com.alnerel.myaccount.billing

import com.alnerel.myaccount.screen.presenter.PaymentEntryPresenter
import com.alnerel.myaccount.screen.presenter.PaymentEntryPresenterFactory
import ui.screen.BaseScreenActivity
import javax.inject.Inject

class PaymentEntryActivity : BaseScreenActivity() {

    @Inject
    lateinit var presenterFactory: PaymentEntryPresenterFactory

    private val presenterLazy = lazy {
        // A missing payment type becomes an empty string, but a missing device key is passed on as
        // null.
        val paymentType = intent.getStringExtra("paymentType") ?: ""
        val deviceKey = intent.getStringExtra("deviceKey")
        presenterFactory.create(paymentType, deviceKey)
    }

    override val presenter: PaymentEntryPresenter get() = presenterLazy.value

    override fun onResume() {
        super.onResume()
        // This is called on every resume, not only the first, so open may run several times on one
        // instance.
        presenter.open()
    }
}
