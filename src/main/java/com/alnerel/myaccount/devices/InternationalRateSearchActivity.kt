/*
 * Opens a search screen for international rates whose presenter is built from three optional
 * intent extras: searchType, lineKey and lineValue. The same presenter also serves as the base
 * class's searchPresenter, and every resume tracks the page and loads again.
 */
package com.alnerel.myaccount.devices

import com.alnerel.myaccount.screen.presenter.InternationalRateSearchPresenter
import com.alnerel.myaccount.screen.presenter.InternationalRateSearchPresenterFactory
import javax.inject.Inject
import presenter.SearchPresenter
import ui.screen.BaseSearchActivity

class InternationalRateSearchActivity : BaseSearchActivity() {

    companion object

    @Inject
    lateinit var presenterFactory: InternationalRateSearchPresenterFactory

    /**
     * Built on first read, after injection. If the intent has no extras bundle, all three values
     * reach the factory as null.
     */
    private val presenterLazy by lazy {
        presenterFactory.createPresenter(
                intent.extras?.getString("searchType"),
                intent.extras?.getString("lineKey"),
                intent.extras?.getString("lineValue"))
    }

    override val searchPresenter: SearchPresenter
        get() = presenter

    override val presenter: InternationalRateSearchPresenter
        get() = presenterLazy

    override fun onResume() {
        super.onResume()
        presenter.trackPageAndLoad()
    }
}
