/*
 * Routes clicks on the inherited ctaLabel to a callback, replacing any earlier listener.
 */
package com.alnerel.myaccount.component.view

internal class ClickableItemView : ContentSectionView() {

    fun bindClick(behavior: () -> Unit) {
        viewHolder.ctaLabel.setOnClickListener {
            behavior.invoke() }

    }
}
