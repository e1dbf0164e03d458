package com.alnerel.myaccount.component.view

import android.content.Context
import android.view.View

class LinkifiedInfoItemView : OrderStatusView(), InformationDialogHost {

    /**
     * This is computed on every read, so it follows whichever item view is currently bound.
     */
    override val context: Context get() {
        return viewHolder.itemView.context
    }

    /**
     * The container and the text are hidden together. showInfo makes both visible again.
     */
    fun hideSubtitle() {
        viewHolder.subtitleContainer.visibility = View.GONE
        viewHolder.subtitle.visibility = View.GONE
    }
    /**
     * The background, container and divider are toggled as one group. showActions reverses exactly
     * these three.
     */
    fun hideActions() {
        viewHolder.actionsBackground.visibility = View.GONE
        viewHolder.actionsContainer.visibility = View.GONE
        viewHolder.actionsDivider.visibility = View.GONE
    }

    fun setPrimaryClick(behavior: () -> Unit) {
        viewHolder.primaryAction.setOnClickListener { behavior.invoke() }
    }

    fun setActionsBackground(color: Int) {
        viewHolder.actionsBackground.setBackgroundColor(color)
    }

    fun setSecondaryClick(behavior: () -> Unit) {
        viewHolder.secondaryAction.setOnClickListener { behavior.invoke() }
    }

    fun setSecondaryBackground(color: Int) {
        viewHolder.secondaryBackground.setBackgroundColor(color)
    }

    /**
     * The container is shown too, so an earlier hideSubtitle is fully undone before the text is
     * set.
     */
    fun showInfo(info: CharSequence) {
        viewHolder.subtitleContainer.visibility = View.VISIBLE
        viewHolder.subtitle.visibility = View.VISIBLE
        viewHolder.subtitle.text = info
    }

    fun showActions() {
        viewHolder.actionsBackground.visibility = View.VISIBLE
        viewHolder.actionsContainer.visibility = View.VISIBLE
        viewHolder.actionsDivider.visibility = View.VISIBLE
    }
}
