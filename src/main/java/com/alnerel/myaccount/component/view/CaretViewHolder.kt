/*
 * Switches a row between clickable and inert, showing the caret only while clickable, and puts
 * click handlers on the whole row.
 */
package com.alnerel.myaccount.component.view

import android.view.View

import com.alnerel.myaccount.R

class CaretViewHolder(itemView: View) {

    private val root = itemView
    private val caret: View = itemView.findViewById<View>(R.id.caret)

    fun enable() {
        root.isClickable = true
        caret.visibility = View.VISIBLE
    }

    fun disable() {
        root.isClickable = false
        caret.visibility = View.GONE
    }

    /**
     * View.setOnClickListener makes the root clickable again, so call this before disable() or the
     * row reacts while its caret is hidden.
     */
    fun setClickBehavior(behavior: () -> Unit) {
        root.setOnClickListener { behavior() }
    }
}
