/*
 * Shows details of one trade-in offer, built from the offer ID and display name extras and resumed
 * on each onResume.
 */
package com.alnerel.myaccount.activity

import ui.screen.BaseToolbarScreenActivity
import com.alnerel.myaccount.screen.presenter.TradeInDetailsPresenter
import com.alnerel.myaccount.screen.presenter.TradeInDetailsPresenterFactory
import javax.inject.Inject

class TradeInDetailsActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var screenPresenterFactory: TradeInDetailsPresenterFactory

    /**
     * Missing extras become empty strings, so the factory always receives non-null values for
     * both.
     */
    private val presenterLazy by lazy { screenPresenterFactory.createPresenter(intent.getStringExtra(EXTRA_OFFER_ID).orEmpty(),
            intent.getStringExtra(EXTRA_DISPLAY_NAME).orEmpty()) }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override val presenter: TradeInDetailsPresenter get() = presenterLazy

    companion object {
        const val EXTRA_OFFER_ID = "offerId"
        const val EXTRA_DISPLAY_NAME = "displayName"
    }

}
