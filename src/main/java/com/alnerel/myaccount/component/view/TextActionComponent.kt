package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import com.alnerel.myaccount.ResourceIds

open class TextActionComponent : TransactionView() {

    fun setOnClick(onClickBehavior: () -> Unit) {
        viewHolder.actionView.setOnClickListener { onClickBehavior.invoke() }
    }

    /**
     * Call after setOnClick, because setting a click listener makes the view clickable again.
     */
    fun setActive(isActive: Boolean) {
        viewHolder.actionView.isClickable = isActive
        // INVISIBLE keeps the indicator's layout space.
        viewHolder.actionIndicator.visibility = if (isActive) View.VISIBLE else View.INVISIBLE
    }

    fun setTextColor4(colorInt: Int) {
        this.viewHolder.itemView.findViewById<TextView>(ResourceIds.actionText)
            .setTextColor(colorInt)
    }
}
