/*
 * Caches the views of a call-to-action row: the button and its label, a progress bar with an
 * in-progress label, and a link button.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class CtaViewHolder2(item: View) : RecyclerView.ViewHolder(item) {
    val ctaButtonView: View = item.findViewById<View>(R.id.cta_button)
    /**
     * These explicit casts throw ClassCastException if the layout puts a different view type under
     * the id.
     */
    val ctaLabelView: TextView = item.findViewById<View>(R.id.cta_label) as TextView
    val progressBar: ProgressBar = item.findViewById(R.id.cta_progress)
    val inProgressLabelView: TextView = item.findViewById<View>(R.id.in_progress_label) as TextView
    val buttonLinkView: Button = item.findViewById<View>(R.id.button_link) as Button
}
