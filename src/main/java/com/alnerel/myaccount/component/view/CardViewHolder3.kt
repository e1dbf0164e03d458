/*
 * Caches every view of a card row once at construction, and the explicit casts throw
 * ClassCastException right then if the layout gives an id a different widget type.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

internal class CardViewHolder3(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById<View>(R.id.icon) as ImageView
    val close: ImageButton = itemView.findViewById<View>(R.id.close) as ImageButton
    val chevron: ImageView = itemView.findViewById<View>(R.id.chevron) as ImageView
    /**
     * This must follow the chevron lookup because properties initialise in declaration order,
     * which guarantees the helper receives the resolved view.
     */
    val chevronHelper: ExpandIndicator = ExpandIndicator(chevron)
    val heading: TextView = itemView.findViewById<View>(R.id.heading) as TextView
    val subheading: TextView = itemView.findViewById<View>(R.id.subheading) as TextView
    val action: Button = itemView.findViewById<View>(R.id.action) as Button
    val actionIcon: ImageView = itemView.findViewById<View>(R.id.action_icon) as ImageView
    val divider: View = itemView.findViewById<View>(R.id.divider)
}
