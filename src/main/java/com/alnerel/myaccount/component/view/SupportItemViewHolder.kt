/*
 * Wraps a support entry's image and text; unlike the other holders here, it is a plain class and
 * not a RecyclerView holder.
 */
package com.alnerel.myaccount.component.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alnerel.myaccount.R

class SupportItemViewHolder(private val itemView: View) {

    private val imageView: ImageView = itemView.findViewById<View>(R.id.support_image) as ImageView
    private val textView: TextView = itemView.findViewById<View>(R.id.support_text) as TextView

    fun bind(label: CharSequence, drawable: Drawable?, behavior: () -> Unit) {
        textView.text = label
        imageView.setImageDrawable(drawable)
        // Each bind call replaces the previous click listener, so only the latest behavior runs.
        itemView.setOnClickListener { behavior.invoke() }
    }
}
