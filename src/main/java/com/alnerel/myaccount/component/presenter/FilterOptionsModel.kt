/*
 * A component model listing filter options, with a separate count and a writable selected option
 * that may be null.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.FilterOption

/**
 * The model holds the selection itself.
 */
interface FilterOptionsModel : ComponentModel {
    val optionCount: Int
    val options: List<FilterOption>
    var selectedOption: FilterOption?
}
