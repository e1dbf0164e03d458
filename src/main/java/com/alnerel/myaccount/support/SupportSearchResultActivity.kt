/*
 * Builds the search results presenter from the searchQuery extra and resumes it on each onResume.
 */
package com.alnerel.myaccount.support

import com.alnerel.myaccount.screen.presenter.SupportSearchResultPresenter
import com.alnerel.myaccount.screen.presenter.SupportSearchResultPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

/**
 * Activity that displays search results for a particular query
 */
class SupportSearchResultActivity: BaseToolbarScreenActivity() {
    companion object;

    @Inject
    lateinit var supportSearchResultPresenterFactory: SupportSearchResultPresenterFactory

    override val presenter: SupportSearchResultPresenter by lazy {
        // A missing searchQuery extra becomes an empty string, so the factory always receives a
        // non-null query.
        supportSearchResultPresenterFactory.create(intent.getStringExtra("searchQuery") ?: "")
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }
}
