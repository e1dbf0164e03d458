/*
 * Statement screen with a toolbar, whose presenter is built on first access from the statement id
 * in the launching intent.
 */
package com.alnerel.myaccount.billing

import com.alnerel.myaccount.screen.presenter.StatementPresenter
import com.alnerel.myaccount.screen.presenter.StatementPresenterFactory
import ui.screen.BaseToolbarScreenActivity
import javax.inject.Inject

class StatementActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: StatementPresenterFactory

    private val presenterLazy = lazy {
        // The key read here is extra_statement_id, not the statementId key that the detailed usage
        // screen reads; if it is absent, null is passed.
        presenterFactory.createStatementPresenter(intent.getStringExtra("extra_statement_id"))
    }

    override val presenter: StatementPresenter get() = presenterLazy.value

    companion object
}
