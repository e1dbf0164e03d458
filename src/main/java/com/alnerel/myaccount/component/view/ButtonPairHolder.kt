/*
 * Holds the two buttons of a button-pair row for a RecyclerView adapter.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class ButtonPairHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val btgButton: Button
    val unlButton: Button

    /**
     * Both vals are assigned here, once, before the holder can be used.
     */
    init {
        btgButton = itemView.findViewById<View>(R.id.btn_btg) as Button
        unlButton = itemView.findViewById<View>(R.id.btn_unl) as Button
    }

}
