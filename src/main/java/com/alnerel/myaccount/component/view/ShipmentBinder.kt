/*
 * Drives a shipment progress row through the viewHolder inherited from TradeInOrderStatusView.
 * Each step is a group of text, icon and rule views that one method shows and another hides. The
 * additional-info group has only text and an icon. showAll and hideAll chain the four step methods
 * and also flip tradeInButton, which showTrackRow and hideTrackRow toggle on its own.
 */
package com.alnerel.myaccount.component.view

import android.graphics.drawable.Drawable
import android.view.View

class ShipmentBinder : TradeInOrderStatusView() {

    /**
     * The same drawable instance is set on all four step icons, so the icons cannot differ after
     * this call.
     */
    fun setIcon(drawable: Drawable) {
        viewHolder.underReviewIcon.setImageDrawable(drawable)
        viewHolder.shippedIcon.setImageDrawable(drawable)
        viewHolder.orderCompletedIcon.setImageDrawable(drawable)
        viewHolder.acceptedIcon.setImageDrawable(drawable)
    }

    /**
     * The placed step is drawn by the underReview views.
     */
    fun showPlacedStep() {
        viewHolder.underReviewText.visibility = View.VISIBLE
        viewHolder.underReviewIcon.visibility = View.VISIBLE
        viewHolder.underReviewRule.visibility = View.VISIBLE
    }

    fun showShippedStep() {
        viewHolder.shippedText.visibility = View.VISIBLE
        viewHolder.shippedIcon.visibility = View.VISIBLE
        viewHolder.shippedRule.visibility = View.VISIBLE
    }

    /**
     * The call order has no effect because each step method touches only its own views.
     * tradeInButton is made visible here as well.
     */
    fun showAll() {
        showShippedStep()
        showAdditionalInfo()
        showDeliveredStep()
        showPlacedStep()
        viewHolder.tradeInButton.visibility = View.VISIBLE
    }

    fun showDeliveredStep() {
        viewHolder.orderCompletedText.visibility = View.VISIBLE
        viewHolder.orderCompletedRule.visibility = View.VISIBLE
        viewHolder.orderCompletedIcon.visibility = View.VISIBLE
    }

    /**
     * GONE, not INVISIBLE, so the hidden views also give up their layout space.
     */
    fun hideAdditionalInfo() {
        viewHolder.acceptedText.visibility = View.GONE
        viewHolder.acceptedIcon.visibility = View.GONE
    }

    fun hidePlacedStep() {
        viewHolder.underReviewText.visibility = View.GONE
        viewHolder.underReviewIcon.visibility = View.GONE
        viewHolder.underReviewRule.visibility = View.GONE
    }

    fun hideShippedStep() {
        viewHolder.shippedText.visibility = View.GONE
        viewHolder.shippedIcon.visibility = View.GONE
        viewHolder.shippedRule.visibility = View.GONE
    }

    fun hideAll() {
        hideShippedStep()
        hideAdditionalInfo()
        hidePlacedStep()
        hideDeliveredStep()
        viewHolder.tradeInButton.visibility = View.GONE
    }

    fun hideDeliveredStep() {
        viewHolder.orderCompletedText.visibility = View.GONE
        viewHolder.orderCompletedRule.visibility = View.GONE
        viewHolder.orderCompletedIcon.visibility = View.GONE
    }

    /**
     * Each click setter replaces any listener set earlier on its button, and the clicked View
     * argument is dropped.
     */
    fun setOnFirstClick(behavior: () -> Unit) {
        viewHolder.inlineTradeInButton.setOnClickListener { behavior() }
    }

    fun setOnSecondClick(behavior: () -> Unit) {
        viewHolder.tradeInButton.setOnClickListener { behavior() }
    }

    fun showAdditionalInfo() {
        viewHolder.acceptedText.visibility = View.VISIBLE
        viewHolder.acceptedIcon.visibility = View.VISIBLE
    }

    /**
     * Toggles only tradeInButton, the same button that showAll and hideAll set, so a later showAll
     * or hideAll overrides this call.
     */
    fun showTrackRow() {
        viewHolder.tradeInButton.visibility = View.VISIBLE
    }

    fun hideTrackRow() {
        viewHolder.tradeInButton.visibility = View.GONE
    }

    fun setActionText(text: CharSequence) {
        viewHolder.tradeInButton.text = text
    }
}
