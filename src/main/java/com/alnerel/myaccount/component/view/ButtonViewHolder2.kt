/*
 * Holds a row whose only view is the search Button, found by id and cast when built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class ButtonViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    val searchButton = view.findViewById<View>(R.id.support_landing_search_button) as Button
}
