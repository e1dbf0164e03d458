/*
 * Shows a search result count as a label, passing the size of the result list to the provider to
 * get the count text.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.BlankComponent2
import com.alnerel.myaccount.screen.model.SearchResultsModel

class ItemCountPresenter(private val resourceProvider: AppResourceProviders) : ComponentPresenter<BlankComponent2, SearchResultsModel<Any>> {
    override fun present(view: BlankComponent2, model: SearchResultsModel<Any>) {
        // An empty result list passes zero to the provider.
        val text = resourceProvider.stringProvider.searchResultsCountText(model.searchResults.size)
        view.setLabelText(text)
    }
}
