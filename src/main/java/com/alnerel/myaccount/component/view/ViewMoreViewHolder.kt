/*
 * RecyclerView holder that exposes the view more button, looked up once when the holder is
 * created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class ViewMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val viewMoreButton: Button = itemView.findViewById(R.id.view_more_button)
}
