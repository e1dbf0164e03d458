/*
 * Caches the banner, title and caret-link views of a line-transfer row. Only the title and
 * caretLinkSecondView are public. caretLinkSecondView is found with the same id as caretLinkView,
 * so both fields refer to the same TextView.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class LineTransferBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val lineTransferBanner: View = itemView.findViewById<View>(R.id.lineTransferBanner)
    val titleView: TextView = itemView.findViewById<View>(R.id.title) as TextView
    private val caretLinkView: TextView = itemView.findViewById<View>(R.id.caret_link) as TextView
    val caretLinkSecondView: TextView = itemView.findViewById<View>(R.id.caret_link) as TextView
}
