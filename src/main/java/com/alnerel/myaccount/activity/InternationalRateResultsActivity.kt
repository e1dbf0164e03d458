/*
 * Builds a rate-results presenter from three intent extras (line, country and search type) and
 * reloads it each time the toolbar screen resumes.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.InternationalRateResultPresenter
import com.alnerel.myaccount.screen.presenter.InternationalRateResultPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class InternationalRateResultsActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: InternationalRateResultPresenterFactory

    /**
     * Each absent extra is replaced by an empty string, so the factory never receives null;
     * creation happens once, on first access.
     */
    override val presenter: InternationalRateResultPresenter by lazy {
        presenterFactory.createPresenter(
            lineKey = intent.getStringExtra("lineKey") ?: "",
            countryId = intent.getStringExtra("countryId") ?: "",
            searchType = intent.getStringExtra("searchType") ?: ""
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.reload()
    }

    companion object

}
