/*
 * Caches a plan row's title, cost and description text views, found by id once when the holder is
 * built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class PlanViewHolder2(view: View) : RecyclerView.ViewHolder(view) {

    private val titleView: TextView = view.findViewById<View>(R.id.title) as TextView
    /**
     * This cost view is found by the id cost_text, not cost as in the other holders, and is
     * exposed as costText.
     */
    private val costView : TextView = view.findViewById<View>(R.id.cost_text) as TextView
    private val descriptionView: TextView = view.findViewById<View>(R.id.description) as TextView

    val title: TextView get() = titleView

    val costText: TextView get() = costView

    val description : TextView get() = descriptionView

}
