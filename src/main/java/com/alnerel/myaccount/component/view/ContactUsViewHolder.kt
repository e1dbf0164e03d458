/*
 * Looks up the contact row's text-us and call-us entries, title, heading and subtitle once, when
 * the holder is created, and makes links in the subtitle respond to taps.
 */
package com.alnerel.myaccount.component.view

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class ContactUsViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val textUs: TextView
    val callUs: TextView
    val title: TextView
    val heading: TextView
    val subtitle: TextView

    init {
        textUs = itemView.findViewById<View>(R.id.text_us) as TextView
        callUs = itemView.findViewById<View>(R.id.call_us) as TextView
        title = itemView.findViewById<View>(R.id.title) as TextView
        heading = itemView.findViewById<View>(R.id.heading) as TextView
        subtitle = itemView.findViewById<View>(R.id.subtitle) as TextView
        // Without link movement, clickable spans in the subtitle would be shown but would ignore
        // taps.
        subtitle.movementMethod = LinkMovementMethod.getInstance()
    }
}
