/*
 * Finds a row's message text and caret view once; caretView is private, so only message can be
 * reached, and only within the module.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class MessageCaretViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    internal val message: TextView = itemView.findViewById(R.id.message)
    private val caretView: View = itemView.findViewById(R.id.caret)
}
