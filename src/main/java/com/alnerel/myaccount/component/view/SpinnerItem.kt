/*
 * Fills the inherited holder's spinner with strings, selects entries by value and reports
 * selections by position. Call setItems before selectMatchingItems, because matching reads the
 * adapter that setItems installs.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.alnerel.myaccount.R

class SpinnerItem : DetailedUsageHeaderViewBinder() {

    fun setItems(items: List<String>) {
        with(viewHolder.itemView.context) {
            // The adapter uses the holder view's context. Closed rows use spinner_item and the
            // open list uses spinner_dropdown_item.
            ArrayAdapter<String>(this, R.layout.spinner_item, items).also { adapter ->
                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
                viewHolder.spinner.adapter = adapter
            }
        }
    }

    /**
     * Each position whose item equals the filter is selected in turn, so the last match wins. For
     * items [A, B, A] and filter A, the calls are setSelection(0) and then setSelection(2). No
     * match leaves the selection unchanged.
     */
    fun selectMatchingItems(usageFilter: String) {
        val count = viewHolder.spinner.count
        if (count > 0) {
            (0 until count)
                .filter { viewHolder.spinner.adapter.getItem(it) == usageFilter }
                .forEach { viewHolder.spinner.setSelection(it) }
        }
    }

    fun setOnItemSelectedListener(behavior: (Int) -> Unit) {
        viewHolder.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Only the position is passed on. The caller maps it back to an item.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                behavior.invoke(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = TODO("not implemented")
        }
    }
}
