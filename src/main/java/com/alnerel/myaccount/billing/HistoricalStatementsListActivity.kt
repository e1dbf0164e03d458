/*
 * Historical statements list screen that creates its presenter lazily from the launching intent's
 * line value and display name, and tells it the screen was entered on every resume.
 */
package com.alnerel.myaccount.billing

import com.alnerel.myaccount.screen.presenter.HistoricalStatementsListPresenter
import com.alnerel.myaccount.screen.presenter.HistoricalStatementsListPresenterFactory
import ui.screen.BaseScreenActivity
import javax.inject.Inject

class HistoricalStatementsListActivity : BaseScreenActivity() {

    @Inject
    lateinit var presenterFactory: HistoricalStatementsListPresenterFactory

    private val presenterLazy = lazy {
        // Both values stay null if the intent has no extras or lacks the keys, and the factory
        // receives them unchanged.
        val lineValue: String? = intent.extras?.getString("lineValue")
        val displayName: String? = intent.extras?.getString("displayName")
        presenterFactory.createPresenter(lineValue, displayName)
    }

    override val presenter: HistoricalStatementsListPresenter get() = presenterLazy.value

    override fun onResume() {
        super.onResume()
        // This runs after the base onResume, so coming back from another screen also repeats the
        // presenter's entry handling.
        presenter.onScreenEntered()
    }

    companion object
}
