/*
 * Order summary screen with a toolbar: the factory builds its presenter from the launching
 * intent's order key, and the presenter is told of each resume.
 */
package com.alnerel.myaccount.billing

import com.alnerel.myaccount.screen.presenter.OrderSummaryPresenter
import com.alnerel.myaccount.screen.presenter.OrderSummaryPresenterFactory
import ui.screen.BaseToolbarScreenActivity
import javax.inject.Inject

class OrderSummaryActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: OrderSummaryPresenterFactory

    private val presenterLazy = lazy {
        presenterFactory.create(intent.getStringExtra("orderKey"))
    }

    override fun onResume() {
        super.onResume()
        // If nothing has touched the presenter yet, the first resume also creates it through
        // presenterLazy.
        presenter.onResume()
    }

    override val presenter: OrderSummaryPresenter get() = presenterLazy.value

    companion object
}
