package com.alnerel.myaccount.component.view

import android.view.View

class ActionTextComponent : StatementLineChargeItemDetailView() {

    fun showFirstPair() {
        viewHolder.firstText.visibility = View.VISIBLE
        viewHolder.firstDetail.visibility = View.VISIBLE
    }

    /**
     * Acts on thirdText and thirdDetail; secondText visibility is never set in this class.
     */
    fun showSecondPair() {
        viewHolder.thirdText.visibility = View.VISIBLE
        viewHolder.thirdDetail.visibility = View.VISIBLE
    }

    /**
     * Leaves firstDetail unchanged, so hide the pair first to show the text alone.
     */
    fun showFirstOnly() {
        viewHolder.firstText.visibility = View.VISIBLE
    }

    fun hideFirstPair() {
        viewHolder.firstText.visibility = View.GONE
        viewHolder.firstDetail.visibility = View.GONE
    }

    fun hideSecondPair() {
        viewHolder.thirdText.visibility = View.GONE
        viewHolder.thirdDetail.visibility = View.GONE
    }

    /**
     * Same effect as hideFirstPair.
     */
    fun resetFirstPair() {
        viewHolder.firstText.visibility = View.GONE
        viewHolder.firstDetail.visibility = View.GONE
    }

    /**
     * Each setter replaces the listener on its view; setting one makes that view clickable.
     */
    fun setOnFirstClick(behavior: () -> Unit) {
        viewHolder.firstText.setOnClickListener { behavior.invoke() }
    }

    fun setFirstTextColor(colorInt: Int) {
        viewHolder.firstText.setTextColor(colorInt)
    }

    fun setOnSecondClick(behavior: () -> Unit) {
        viewHolder.secondText.setOnClickListener { behavior.invoke() }
    }

    fun setSecondTextColor(colorInt: Int) {
        viewHolder.secondText.setTextColor(colorInt)
    }

    fun setOnThirdClick(behavior: () -> Unit) {
        viewHolder.thirdText.setOnClickListener { behavior.invoke() }
    }

    fun setThirdTextColor(colorInt: Int) {
        viewHolder.thirdText.setTextColor(colorInt)
    }

    fun setOnFourthClick(behavior: () -> Unit) {
        viewHolder.fourthView.setOnClickListener { behavior.invoke() }
    }
}
