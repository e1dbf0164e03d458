/*
 * Order details screen with a toolbar, whose presenter is built lazily, once, from the orderKey
 * string extra of the launching intent.
 */
package com.alnerel.myaccount.billing

import com.alnerel.myaccount.screen.presenter.OrderDetailsPresenter
import com.alnerel.myaccount.screen.presenter.OrderDetailsPresenterFactory
import ui.screen.BaseToolbarScreenActivity
import javax.inject.Inject

class OrderDetailsActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: OrderDetailsPresenterFactory

    /**
     * The first access to presenter runs this block, so the intent must already be set; a missing
     * key passes null.
     */
    private val presenterLazy = lazy {
        presenterFactory.createOrderDetailsPresenter(
            intent.getStringExtra(
                "orderKey"
            )
        )
    }

    override val presenter: OrderDetailsPresenter get() = presenterLazy.value

    companion object
}
