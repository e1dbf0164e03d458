/*
 * Holds the title and button of the change-shared-data row, both cast to TextView in init, which
 * throws if the layout uses another view type.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class SharedDataViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val changeSharedDataTitle: TextView
    val changeSharedDataButton: TextView

    init {
        changeSharedDataTitle = itemView.findViewById<View>(R.id.change_shared_data_title) as TextView
        changeSharedDataButton = itemView.findViewById<View>(R.id.change_shared_data_button) as TextView
    }

}
