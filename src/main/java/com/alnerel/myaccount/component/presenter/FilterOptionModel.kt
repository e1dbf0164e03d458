package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.FilterOption

/**
 * A model whose lines can be sorted by one of its options. selectedOption is the chosen option
 * under the name the screens use; it reads and writes filterOption.
 */
interface FilterOptionModel : ComponentModel {
    val optionCount: Int
    val options: List<FilterOption>
    var filterOption: FilterOption?

    var selectedOption: FilterOption?
        get() = filterOption
        set(value) {
            filterOption = value
        }
}
