/*
 * Component model holding a query and its suggestions. The covariant T lets a model of a subtype
 * be used where a supertype is expected.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel

class SearchSuggestionsModel<out T> (val query: String, searchSuggestions: List<T>) : ComponentModel {
    val searchSuggestions: List<T> = searchSuggestions
}
