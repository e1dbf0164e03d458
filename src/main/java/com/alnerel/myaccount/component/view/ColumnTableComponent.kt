/*
 * Rebuilds a ConstraintLayout row of column titles. setColumns clears the layout, makes one
 * TextView per column, gives each a generated id and adds it. It then builds a ConstraintSet from
 * the layout's current state, links the columns left to right, and joins them into a spread-inside
 * horizontal chain between the parent's edges. Finally it applies the set to the layout.
 */
package com.alnerel.myaccount.component.view

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.TableColumnSummary

class ColumnTableComponent : TableWithHeaderCardView() {
    private fun createColumnViews(
        columnList: List<TableColumnSummary>,
        setCustomStyle: Boolean
    ): List<TextView> {
        val views = ArrayList<TextView>()

        columnList.forEach {
            // The flag picks one style for every column alike, never a different style per column.
            val style = if (setCustomStyle) R.style.SmallTitle_Black else R.style.Center_Black
            val context: Context = viewHolder.itemView.context
            val view = TextView(context, null, 0, style)
            view.text = it.title
            views.add(view)
        }

        return views
    }

    fun setColumns(columnList: List<TableColumnSummary>, setCustomStyle: Boolean) {
        val tableLayout: ConstraintLayout = viewHolder.constraintLayout
        // Clearing first means a repeat call replaces the columns instead of adding more after the
        // old ones.
        tableLayout.removeAllViews()

        val views = createColumnViews(columnList, setCustomStyle)
        val idArray = ArrayList<Int>()

        views.forEach { view ->
            view.id = View.generateViewId()
            idArray.add(view.id)
            tableLayout.addView(view)
        }

        val constraints = ConstraintSet()
        // The set is cloned after the views are added, so it starts from the layout's children
        // including the new columns.
        constraints.clone(tableLayout)

        // Link each column to the previous one; the last one is also pinned to the parent
        var previousView: TextView? = null
        views.forEach {
            val endView: Boolean = views.indexOf(it) == views.size - 1
            if (previousView == null) {
                // Only the first column is tied to the parent's left edge here; with a single
                // column, the right-edge link below is never made.
                constraints.connect(it.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            } else {
                constraints.connect(it.id, ConstraintSet.LEFT, previousView!!.id, ConstraintSet.RIGHT)

                if (endView) {
                    constraints.connect(it.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                }
            }
            previousView = it
        }

        views.forEachIndexed { index, view ->
            val newId = view.id
            idArray[index] = newId
        }

        // Spread-inside puts the first and last columns at the parent's edges and shares the
        // leftover space between the columns; the null weights leave their sizes alone.
        constraints.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            idArray.toIntArray(), null, ConstraintSet.CHAIN_SPREAD_INSIDE)

        constraints.applyTo(tableLayout)
    }
}
