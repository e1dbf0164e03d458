/*
 * Shows why a trade-in was rejected. The rejection reason, tracking number and display name from
 * the intent go to a lazily built presenter, and a screen view is logged on each resume.
 */
package com.alnerel.myaccount.activity

import ui.screen.BaseToolbarScreenActivity
import com.alnerel.myaccount.screen.presenter.TradeInRejectReasonPresenter
import com.alnerel.myaccount.screen.presenter.TradeInRejectReasonPresenterFactory
import javax.inject.Inject

class TradeInRejectReasonActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var screenPresenterFactory: TradeInRejectReasonPresenterFactory

    /**
     * Argument order is reason, tracking number, then display name, and each absent extra becomes
     * an empty string.
     */
    private val presenterLazy by lazy { screenPresenterFactory.createRejectReasonPresenter(intent.getStringExtra(EXTRA_REJECTION_REASON).orEmpty(), intent.getStringExtra(EXTRA_TRACKING_NUMBER).orEmpty(), intent.getStringExtra(EXTRA_DISPLAY_NAME).orEmpty()) }

    override fun onResume() {
        super.onResume()
        presenter.trackScreenView()
    }

    override val presenter: TradeInRejectReasonPresenter get() = presenterLazy

    companion object {
        const val EXTRA_REJECTION_REASON = "rejectionReason"
        const val EXTRA_TRACKING_NUMBER = "trackingNumber"
        const val EXTRA_DISPLAY_NAME = "displayName"
    }

}
