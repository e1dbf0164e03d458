/*
 * Holds the spinner of a recycler row, looked up once so that binding code can reach it directly.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class SpinnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val spinner: Spinner = itemView.findViewById<View>(R.id.spinner) as Spinner
}
