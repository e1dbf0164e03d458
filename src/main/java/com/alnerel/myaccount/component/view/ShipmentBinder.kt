package com.alnerel.myaccount.component.view

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Each show or hide method switches a step's views together, so these calls never leave a step
 * partly visible.
 */
class ShipmentBinder : TradeInOrderStatusView() {

    /**
     * All four icons get the same Drawable instance, so no step can get its own icon through this
     * call.
     */
    fun setIcon(drawable: Drawable) {
        viewHolder.placedIcon.setImageDrawable(drawable)
        viewHolder.shippedIcon.setImageDrawable(drawable)
        viewHolder.deliveredIcon.setImageDrawable(drawable)
        viewHolder.additionalInfoIcon.setImageDrawable(drawable)
    }

    fun showPlacedStep() {
        viewHolder.placedLabel.visibility = View.VISIBLE
        viewHolder.placedIcon.visibility = View.VISIBLE
        viewHolder.placedDetail.visibility = View.VISIBLE
    }

    fun showShippedStep() {
        viewHolder.shippedLabel.visibility = View.VISIBLE
        viewHolder.shippedIcon.visibility = View.VISIBLE
        viewHolder.shippedDetail.visibility = View.VISIBLE
    }

    /**
     * The calls touch separate views, so their order does not matter. Only secondAction is shown
     * here; firstAction keeps its current visibility.
     */
    fun showAll() {
        showShippedStep()
        showAdditionalInfo()
        showDeliveredStep()
        showPlacedStep()
        viewHolder.secondAction.visibility = View.VISIBLE
    }

    fun showDeliveredStep() {
        viewHolder.deliveredLabel.visibility = View.VISIBLE
        viewHolder.deliveredDetail.visibility = View.VISIBLE
        viewHolder.deliveredIcon.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so hidden views take up no layout space.
     */
    fun hideAdditionalInfo() {
        viewHolder.additionalInfo.visibility = View.GONE
        viewHolder.additionalInfoIcon.visibility = View.GONE
    }

    fun hidePlacedStep() {
        viewHolder.placedLabel.visibility = View.GONE
        viewHolder.placedIcon.visibility = View.GONE
        viewHolder.placedDetail.visibility = View.GONE
    }

    fun hideShippedStep() {
        viewHolder.shippedLabel.visibility = View.GONE
        viewHolder.shippedIcon.visibility = View.GONE
        viewHolder.shippedDetail.visibility = View.GONE
    }

    /**
     * Mirrors showAll and likewise leaves firstAction unchanged.
     */
    fun hideAll() {
        hideShippedStep()
        hideAdditionalInfo()
        hidePlacedStep()
        hideDeliveredStep()
        viewHolder.secondAction.visibility = View.GONE
    }

    fun hideDeliveredStep() {
        viewHolder.deliveredLabel.visibility = View.GONE
        viewHolder.deliveredDetail.visibility = View.GONE
        viewHolder.deliveredIcon.visibility = View.GONE
    }

    /**
     * Replaces any earlier listener on firstAction; behavior runs on every click.
     */
    fun setOnFirstClick(behavior: () -> Unit) {
        viewHolder.firstAction.setOnClickListener { behavior() }
    }

    fun setOnSecondClick(behavior: () -> Unit) {
        viewHolder.secondAction.setOnClickListener { behavior() }
    }

    fun showAdditionalInfo() {
        viewHolder.additionalInfo.visibility = View.VISIBLE
        viewHolder.additionalInfoIcon.visibility = View.VISIBLE
    }
}
