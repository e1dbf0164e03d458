/*
 * Drives a transaction row through a click action on its layout, an active flag, and error text in
 * the state view that is set, shown and hidden by separate calls.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import com.alnerel.myaccount.ResourceIds

open class TextActionComponent : TransactionView() {

    fun setOnClick(onClickBehavior: () -> Unit) {
        viewHolder.transactionLayout.setOnClickListener { onClickBehavior.invoke() }
    }

    /**
     * Call after setOnClick, since setOnClickListener makes the layout clickable again.
     */
    fun setActive(isActive: Boolean) {
        viewHolder.transactionLayout.isClickable = isActive
        // INVISIBLE keeps the caret's space, so the row doesn't shift when it toggles.
        viewHolder.caret.visibility = if (isActive) View.VISIBLE else View.INVISIBLE
    }

    fun setErrorText(text: CharSequence) {
        viewHolder.state.text = text
    }

    fun showErrorText() {
        viewHolder.state.visibility = View.VISIBLE
    }

    fun hideErrorText() {
        viewHolder.state.visibility = View.GONE
    }

    fun setTextColor(colorInt: Int) {
        this.viewHolder.itemView.findViewById<TextView>(ResourceIds.actionText)
            .setTextColor(colorInt)
    }
}
