/*
 * Component model pairing a search query with its results. The covariant T lets a model of a
 * subtype be used where a supertype is expected.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel

class SearchResultsModel<out T>(val query: String, searchResults: List<T>) : ComponentModel {
    val searchResults: List<T> = searchResults
}
