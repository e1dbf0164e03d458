/*
 * Holds a RecyclerView row and caches its button_container LinearLayout, looked up once when the
 * holder is created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

internal class ButtonContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val buttonContainer: LinearLayout = itemView.findViewById(R.id.button_container)
}
