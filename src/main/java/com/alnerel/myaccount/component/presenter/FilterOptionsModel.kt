package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.FilterOption

/**
 * The model holds the selection itself; getOptions may return null.
 */
interface FilterOptionsModel : ComponentModel {
    fun getOptionCount(): Int
    fun getOptions(): List<FilterOption>?
    fun getSelectedOption(): FilterOption?
    fun setSelectedOption(selectedOption: FilterOption)
}
