/*
 * Payment summary screen with a toolbar, whose presenter is created once, on first access, from
 * the paymentKey and pastDueKey extras.
 */
package com.alnerel.myaccount.billing

import com.alnerel.myaccount.screen.presenter.PaymentSummaryPresenter
import com.alnerel.myaccount.screen.presenter.PaymentSummaryPresenterFactory
import ui.screen.BaseToolbarScreenActivity
import javax.inject.Inject

class PaymentSummaryActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: PaymentSummaryPresenterFactory

    private val presenterLazy = lazy {
        // Either key may be null when it is absent from the intent; no default is put in its place
        // here.
        presenterFactory.createPresenter(
            intent.getStringExtra("paymentKey"),
            intent.getStringExtra("pastDueKey")
        )
    }

    override val presenter: PaymentSummaryPresenter get() = presenterLazy.value

    companion object
}
