/*
 * Caches a RecyclerView row's icon, header, message and call-to-action button, each found by id
 * once when the holder is built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class CtaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val iconView: ImageView = itemView.findViewById<View>(R.id.icon) as ImageView
    val icon get() = iconView

    private val headerView: TextView = itemView.findViewById<View>(R.id.header) as TextView
    val header get() = headerView

    private val messageView: TextView = itemView.findViewById<View>(R.id.message) as TextView
    val message get() = messageView

    /**
     * Unlike the other views, the button is a public field rather than a getter over a private
     * field. A missing or wrongly typed view makes construction throw.
     */
    val ctaButton: Button = itemView.findViewById<View>(R.id.cta_button) as Button
}
