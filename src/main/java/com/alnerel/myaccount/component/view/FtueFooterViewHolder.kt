/*
 * Looks up the footer ImageView once, when the holder is built; the cast throws if the layout
 * lacks that id or it is not an ImageView.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

/** The footer image of the first-use screens. */
class FtueFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val footerImage: ImageView = itemView.findViewById<View>(R.id.footer_image) as ImageView
}
