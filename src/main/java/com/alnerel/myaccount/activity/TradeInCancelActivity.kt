/*
 * Hosts the trade-in cancel screen for a single offer ID taken from the intent, with the presenter
 * created lazily by an injected factory.
 */
package com.alnerel.myaccount.activity

import android.os.Bundle
import ui.screen.BaseToolbarScreenActivity
import com.alnerel.myaccount.screen.presenter.TradeInCancelPresenter
import com.alnerel.myaccount.screen.presenter.TradeInCancelPresenterFactory
import javax.inject.Inject

class TradeInCancelActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var tradeInCancelPresenterFactory: TradeInCancelPresenterFactory

    private val presenterLazy by lazy { tradeInCancelPresenterFactory.createPresenter(intent.getStringExtra(EXTRA_TRADE_IN_OFFER_ID).orEmpty()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar is hidden right after setup, so this screen shows no toolbar even though
        // it extends the toolbar base.
        supportActionBar?.hide()
    }

    override fun onResume() {
        super.onResume()
        presenter.present()
    }

    override val presenter: TradeInCancelPresenter get() = presenterLazy

    companion object {
        /**
         * Private, so launching code elsewhere has to use the literal key to pass the offer ID.
         */
        private const val EXTRA_TRADE_IN_OFFER_ID = "tradeInOfferId"
    }

}
