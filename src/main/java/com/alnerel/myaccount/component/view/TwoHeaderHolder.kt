/*
 * Caches two header text views, found once by ID, so binding code can fill both headers.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class TwoHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val header1 = itemView.findViewById(R.id.header1) as TextView
    val header2 = itemView.findViewById(R.id.header2) as TextView
}
