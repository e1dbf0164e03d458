/*
 * Caches a row's progress button, its description text and the input method service, each fetched
 * once at construction.
 */
package com.alnerel.myaccount.component.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.ProgressButton

class ProgressButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val button: ProgressButton = itemView.findViewById(R.id.button)
    val progressDescription: TextView = itemView.findViewById(R.id.progress_description)
    /**
     * Fetched from the item's context when the holder is built, so callers reuse one manager
     * instead of querying the service each time.
     */
    val inputMethodManager =
        itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
