/*
 * Order cancellation screen whose presenter is built on first access from the order key in the
 * launching intent.
 */
package com.alnerel.myaccount.billing

import com.alnerel.myaccount.screen.presenter.OrderCancellationPresenter
import com.alnerel.myaccount.screen.presenter.OrderCancellationPresenterFactory
import ui.screen.BaseScreenActivity
import javax.inject.Inject

class OrderCancellationActivity : BaseScreenActivity() {

    @Inject
    lateinit var presenterFactory: OrderCancellationPresenterFactory

    private val presenterLazy = lazy {
        // getStringExtra returns null when the key is absent, and that null goes to the factory as
        // it is.
        presenterFactory.createOrderCancellationPresenter(intent.getStringExtra("orderKey"))
    }

    override val presenter: OrderCancellationPresenter get() = presenterLazy.value
}
