/*
 * RecyclerView holder for a footer image; at construction it asks ViewAnchorUtils to anchor its
 * item view to the bottom.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.utility.ViewAnchorUtils

class FooterViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val footerImage: ImageView = itemView.findViewById(R.id.footer)

    init {
        ViewAnchorUtils.anchorToBottom(itemView)
    }
}
