/*
 * Supplies DiffUtil with two component lists to compare. Items count as the same when their view
 * types match. Contents count as unchanged when the models are equal, except support article
 * bodies.
 */
package com.alnerel.myaccount.screen.presenter

import androidx.recyclerview.widget.DiffUtil
import com.dalnenex.blueprint.model.Component
import com.alnerel.myaccount.R

class ComponentDiffCallback2(private val oldComponents: List<Component>,
                             private val newComponents: List<Component>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldComponents.size
    }

    override fun getNewListSize(): Int {
        return newComponents.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only the view type is compared, so two components sharing a layout match as the same
        // item, and any model difference then shows up as a content change.
        return oldComponents[oldItemPosition].viewType == newComponents[newItemPosition].viewType
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Support article bodies are always treated as changed
        return newComponents[newItemPosition].viewType != R.layout.support_article_body &&
                newComponents[newItemPosition].model == oldComponents[oldItemPosition].model
    }
}
