/*
 * Shows, hides and wires up the calls, messages, dataUsage and tradeInDetail views of the
 * inherited viewHolder, pairing calls with divider1 and messages with divider2 for visibility. The
 * click and color setters named first, second, third and fourth act on calls, dataUsage, messages
 * and tradeInDetail in that order. No state is kept here, and each call writes straight to the
 * views, so the last call wins.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class ActionTextComponent : StatementLineChargeItemDetailView() {

    fun showFirstPair() {
        viewHolder.calls.visibility = View.VISIBLE
        viewHolder.divider1.visibility = View.VISIBLE
    }

    /**
     * Acts on messages and divider2; dataUsage visibility is never set in this class.
     */
    fun showSecondPair() {
        viewHolder.messages.visibility = View.VISIBLE
        viewHolder.divider2.visibility = View.VISIBLE
    }

    /**
     * Leaves divider1 as it was, so after a hide the divider stays gone while calls shows.
     */
    fun showFirstOnly() {
        viewHolder.calls.visibility = View.VISIBLE
    }

    fun hideFirstPair() {
        viewHolder.calls.visibility = View.GONE
        viewHolder.divider1.visibility = View.GONE
    }

    fun hideSecondPair() {
        viewHolder.messages.visibility = View.GONE
        viewHolder.divider2.visibility = View.GONE
    }

    /**
     * Sets the same GONE state as hideFirstPair.
     */
    fun resetFirstPair() {
        viewHolder.calls.visibility = View.GONE
        viewHolder.divider1.visibility = View.GONE
    }

    fun setOnFirstClick(behavior: () -> Unit) {
        viewHolder.calls.setOnClickListener { behavior.invoke() }
    }

    fun setFirstTextColor(colorInt: Int) {
        viewHolder.calls.setTextColor(colorInt)
    }

    fun setOnSecondClick(behavior: () -> Unit) {
        viewHolder.dataUsage.setOnClickListener { behavior.invoke() }
    }

    fun setSecondTextColor(colorInt: Int) {
        viewHolder.dataUsage.setTextColor(colorInt)
    }

    fun setOnThirdClick(behavior: () -> Unit) {
        viewHolder.messages.setOnClickListener { behavior.invoke() }
    }

    fun setThirdTextColor(colorInt: Int) {
        viewHolder.messages.setTextColor(colorInt)
    }

    fun setOnFourthClick(behavior: () -> Unit) {
        viewHolder.tradeInDetail.setOnClickListener { behavior.invoke() }
    }
}
