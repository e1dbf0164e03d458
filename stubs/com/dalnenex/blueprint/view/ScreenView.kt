// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.view

import androidx.recyclerview.widget.DiffUtil
import com.dalnenex.blueprint.model.Component

/** A screen that shows a list of components and a loading indicator. */
interface ScreenView {
    fun updateComponents(components: List<Component>)

    /** Shows the new list, moving only the rows that the callback (given the old list) finds changed. */
    fun updateComponents(components: List<Component>, diffCallback: (List<Component>) -> DiffUtil.Callback)

    fun showLoading()

    fun hideLoading()
}
