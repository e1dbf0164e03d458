/*
 * Supplies the rows of a home-screen widget list: each stored line becomes an item view with a
 * click fill-in intent, followed by one disclaimer row. Callers fill the list through updateLines,
 * and onDestroy empties it.
 */
package com.alnerel.myaccount.service

import android.content.Context
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.alnerel.myaccount.R
import com.alnerel.myaccount.screen.model.WidgetLineDetails
import com.alnerel.myaccount.utility.IntentFactory

class DataWidgetListViewAdapter(
    private val context: Context,
    private val intentFactory: IntentFactory
) : RemoteViewsService.RemoteViewsFactory {
    private val lines: ArrayList<WidgetLineDetails> = ArrayList()

    /**
     * Replaces the whole list rather than appending; the result is addAll's, which is false when
     * lineList is empty.
     */
    fun updateLines(lineList: ArrayList<WidgetLineDetails>): Boolean {
        lines.clear()
        return lines.addAll(lineList)
    }

    override fun onCreate() {
    }

    override fun onDataSetChanged() {
    }

    override fun onDestroy() {
        lines.clear()
    }

    // One extra row for the disclaimer below the lines
    override fun getCount(): Int {
        return lines.size + 1
    }

    /**
     * Returns null for every position while the list is empty; with two lines, positions 0 and 1
     * are line items and position 2 is the disclaimer.
     */
    override fun getViewAt(position: Int): RemoteViews? {
        return if (lines.isNotEmpty()) {
            if (position < lines.size) {
                RemoteViews(context.packageName, R.layout.widget_line_item).apply {
                    setTextViewText(R.id.display_name, lines[position].displayName)
                    setTextViewText(R.id.plan_type, lines[position].planType)
                    setTextViewText(R.id.data_usage, lines[position].dataUsage)
                    setOnClickFillInIntent(R.id.widget_line_container, intentFactory.createViewIntent())
                }
            } else if (position == lines.size) {
                RemoteViews(context.packageName, R.layout.data_widget_disclaimer)
            } else null
        } else null
    }

    override fun getLoadingView(): RemoteViews? = null

    /**
     * Two layouts are used: the line item and the disclaimer.
     */
    override fun getViewTypeCount(): Int = 2

    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true
}
