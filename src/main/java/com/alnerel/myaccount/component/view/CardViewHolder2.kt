/*
 * Caches the card layout's icon, title, buttons and text views, each found by id once when the
 * holder is built; a missing id makes construction throw, as every field is non-null.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class CardViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById(R.id.icon)
    val title: TextView = itemView.findViewById(R.id.title)
    val actionPrimary: Button = itemView.findViewById(R.id.action_primary)
    val actionSecondary: Button = itemView.findViewById(R.id.action_secondary)
    /**
     * This is a separate button from actionPrimary, not a state of it.
     */
    val actionPrimaryDisabled: Button = itemView.findViewById(R.id.action_primary_disabled)
    val actionLink: Button = itemView.findViewById(R.id.action_link)
    val actionLeftLink: Button = itemView.findViewById(R.id.action_left_link)
    val actionSearch: Button = itemView.findViewById(R.id.action_search)
    val linkifiedText: TextView = itemView.findViewById(R.id.linkified_text)
    val caretLink: TextView = itemView.findViewById(R.id.caret_link)
}
