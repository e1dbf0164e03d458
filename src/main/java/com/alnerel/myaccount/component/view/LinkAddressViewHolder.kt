/*
 * Holds the link and address name text views of one row, each found once when the holder is
 * created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class LinkAddressViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val linkView: TextView
    val addressView: TextView

    init {
        // The declared TextView type of the field sets the type findViewById returns, so no cast
        // is written.
        linkView = itemView.findViewById(R.id.link)
        addressView = itemView.findViewById(R.id.address_name)
    }
}
