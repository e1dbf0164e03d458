/*
 * Drives the inherited order-status viewHolder through paired show and hide calls and click
 * setters, and gives InformationDialogHost the context of the bound row.
 */
package com.alnerel.myaccount.component.view

import android.content.Context
import android.view.View

class LinkifiedInfoItemView : OrderStatusView(), InformationDialogHost {

    /**
     * Returns the context of the holder's itemView, which is what InformationDialogHost needs.
     */
    override fun getContext(): Context {
        return viewHolder.itemView.context
    }

    /**
     * Hides the divider and the text together, and showInfo reverses both while setting the text,
     * which keeps the two in step.
     */
    fun hideSubtitle() {
        viewHolder.additionalInfoDivider.visibility = View.GONE
        viewHolder.additionalInfo.visibility = View.GONE
    }
    /**
     * Hides exactly the three views that showActions makes visible again.
     */
    fun hideActions() {
        viewHolder.deliveredRule.visibility = View.GONE
        viewHolder.deliveredText.visibility = View.GONE
        viewHolder.deliveredIcon.visibility = View.GONE
    }

    fun setPrimaryClick(behavior: () -> Unit) {
        viewHolder.mainButton.setOnClickListener { behavior.invoke() }
    }

    /**
     * This colours only shippedRule, while setSecondaryBackground colours deliveredRule, and color
     * is a packed ARGB int, not a resource id.
     */
    fun setActionsBackground(color: Int) {
        viewHolder.shippedRule.setBackgroundColor(color)
    }

    fun setSecondaryClick(behavior: () -> Unit) {
        viewHolder.exchangeItemsButton.setOnClickListener { behavior.invoke() }
    }

    fun setSecondaryBackground(color: Int) {
        viewHolder.deliveredRule.setBackgroundColor(color)
    }

    fun showInfo(info: CharSequence) {
        viewHolder.additionalInfoDivider.visibility = View.VISIBLE
        viewHolder.additionalInfo.visibility = View.VISIBLE
        viewHolder.additionalInfo.text = info
    }

    fun showActions() {
        viewHolder.deliveredRule.visibility = View.VISIBLE
        viewHolder.deliveredText.visibility = View.VISIBLE
        viewHolder.deliveredIcon.visibility = View.VISIBLE
    }
}
