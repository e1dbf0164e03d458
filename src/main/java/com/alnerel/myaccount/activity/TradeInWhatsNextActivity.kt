/*
 * Shows the next steps after a trade-in. Six intent extras feed a presenter built on first use,
 * and a screen view is recorded whenever the activity resumes.
 */
package com.alnerel.myaccount.activity

import ui.screen.BaseToolbarScreenActivity
import com.alnerel.myaccount.screen.presenter.TradeInWhatsNextPresenter
import com.alnerel.myaccount.screen.presenter.TradeInWhatsNextPresenterFactory
import javax.inject.Inject

class TradeInWhatsNextActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var tradeInWhatsNextPresenterFactory: TradeInWhatsNextPresenterFactory

    private val presenterLazy by lazy {
        // The two date extras are the only ones left nullable; the other four fall back to empty
        // strings when missing.
        tradeInWhatsNextPresenterFactory.createPresenter(intent.getStringExtra(EXTRA_STATE).orEmpty(),
                intent.getStringExtra(EXTRA_DISPLAY_NAME).orEmpty(),
                intent.getStringExtra(EXTRA_DEVICE_MODEL).orEmpty(),
                intent.getStringExtra(EXTRA_FMIP_DEADLINE_DATE),
                intent.getStringExtra(EXTRA_RMA_EXPIRATION_DATE),
                intent.getStringExtra(EXTRA_SHIPPING_LABEL_URL).orEmpty())
    }

    override fun onResume() {
        super.onResume()
        presenter.trackScreenView()
    }

    override val presenter: TradeInWhatsNextPresenter get() = presenterLazy

    companion object {
        /**
         * These keys must match the ones the launching code puts in the intent, since each is read
         * back with getStringExtra.
         */
        const val EXTRA_STATE = "state"
        const val EXTRA_DISPLAY_NAME = "displayName"
        const val EXTRA_DEVICE_MODEL = "deviceModel"
        const val EXTRA_FMIP_DEADLINE_DATE = "fmipDeadlineDate"
        const val EXTRA_RMA_EXPIRATION_DATE = "rmaExpirationDate"
        const val EXTRA_SHIPPING_LABEL_URL = "shippingLabelUrl"
    }

}
