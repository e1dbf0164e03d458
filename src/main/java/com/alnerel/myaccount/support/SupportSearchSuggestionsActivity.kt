/*
 * Search entry screen whose injected presenter serves both as the screen presenter and as the
 * search base's card action provider, and tracks the search screen on each resume.
 */
package com.alnerel.myaccount.support

import app.widget.data.CardActionProvider
import com.alnerel.myaccount.screen.presenter.SupportSearchSuggestionsPresenter
import javax.inject.Inject
import ui.screen.BaseSearchActivity

/**
 * Activity to display the entry point for searches
 */
class SupportSearchSuggestionsActivity : BaseSearchActivity() {

    @Inject
    lateinit var supportSearchSuggestionsPresenter: SupportSearchSuggestionsPresenter

    override val presenter by lazy {
        // The presenter's type is inferred from the injected field.
        supportSearchSuggestionsPresenter
    }

    /**
     * A getter rather than a stored value, so both properties always return the same lazily read
     * presenter.
     */
    override val searchPresenter: CardActionProvider
        get() = presenter

    override fun onResume() {
        super.onResume()
        presenter.trackSearchScreen()
    }
}
