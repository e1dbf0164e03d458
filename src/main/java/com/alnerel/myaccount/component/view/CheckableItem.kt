/*
 * Adds click and check control to the checkbox of an inherited billing address card, reached
 * through the inherited viewHolder.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class CheckableItem : BillingAddressCheckBoxCardView() {
    /**
     * Each call replaces the checkbox's earlier listener, and the lambda runs on every click.
     */
    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.checkbox.setOnClickListener(CheckableClickListener(behavior))
    }

    class CheckableClickListener(private val behavior: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            behavior()
        }
    }

    /**
     * Setting the state here does not invoke the click listener set above.
     */
    fun setChecked(checked: Boolean) {
        viewHolder.checkbox.apply {
            isChecked = checked
        }
    }
}
