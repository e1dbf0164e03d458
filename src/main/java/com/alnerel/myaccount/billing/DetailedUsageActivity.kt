/*
 * Detailed usage screen that builds its presenter once, on first access, from values carried in
 * the launching intent.
 */
package com.alnerel.myaccount.billing

import com.alnerel.myaccount.screen.presenter.DetailedUsagePresenter
import com.alnerel.myaccount.screen.presenter.DetailedUsagePresenterFactory
import ui.screen.BaseToolbarScreenActivity
import javax.inject.Inject

class DetailedUsageActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: DetailedUsagePresenterFactory

    /**
     * Missing statementLineItemKey, statementId and lineValue extras become empty strings, while
     * displayName may stay null.
     */
    private val presenterLazy = lazy {
        // The filter is null when the intent has no extras bundle; if the bundle exists but lacks
        // the key, getInt gives 0.
        presenterFactory.create(
            intent.getStringExtra("statementLineItemKey") ?: "",
            intent.extras?.getInt("filter"),
            intent.getStringExtra("displayName"),
            intent.getStringExtra("statementId") ?: "",
            intent.getStringExtra("lineValue") ?: ""
        )
    }

    override val presenter: DetailedUsagePresenter get() = presenterLazy.value

    companion object
}
