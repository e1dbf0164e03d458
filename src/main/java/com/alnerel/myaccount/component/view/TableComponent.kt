/*
 * Builds a row of table column headers at runtime inside the viewHolder's ConstraintLayout.
 * addColumns first clears the layout, then takes one styled TextView per column from
 * createColumnViews and gives each a generated id. It then writes edge constraints into a
 * ConstraintSet cloned from the layout and joins the ids into a spread-inside horizontal chain
 * before applying the set. Each call must pass the full column list, because the columns added by
 * earlier calls are removed first.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.TableColumnSummary

class TableComponent : TempTableView() {
    private fun createColumnViews(
        columnList: List<TableColumnSummary>,
        setCustomStyle: Boolean
    ): List<TextView> {
        val viewList = mutableListOf<TextView>()
        columnList.forEach { column ->
            val styleId = if (setCustomStyle)
                R.style.SmallTitle_Black
            else
                R.style.Center_Black

            val view = TextView(
                viewHolder.itemView.context,
                null,
                0,
                styleId
            )
            view.text = column.title

            viewList.add(view)
        }

        return viewList
    }

    fun addColumns(columnList: List<TableColumnSummary>, setCustomStyle: Boolean) {
        val layout = viewHolder.constraintLayout
        layout.removeAllViews()

        val columnViews = createColumnViews(columnList, setCustomStyle)
        val ids = mutableListOf<Int>()

        columnViews.forEachIndexed { index, view ->
            view.id = View.generateViewId()
            ids.add(index, view.id)
            layout.addView(view)
        }

        val set = ConstraintSet()
        // Cloning copies the layout's current children, which is why it runs only after every
        // column view has been added.
        set.clone(layout)

        columnViews.forEachIndexed { index, view ->
            val isLast = columnViews.indexOf(view) == columnViews.size - 1

            // The first column links to the parent's left edge, and each later one links to the
            // right edge of the column before it. The last column is also pinned to the parent's
            // right. With three columns A, B and C: A left to parent, B left to A right, then C
            // left to B right and C right to parent.
            val prev = if (index == 0) layout else columnViews[index - 1]

            if (prev == layout)
                set.connect(view.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            else {
                set.connect(
                    view.id,
                    ConstraintSet.LEFT,
                    prev.id,
                    ConstraintSet.RIGHT
                )

                if (isLast)
                    set.connect(view.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            }
        }

        columnViews.forEachIndexed { index, view ->
            ids[index] = view.id
        }

        // Spread the columns across the full width of the parent
        set.createHorizontalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            ids.toIntArray(),
            null,
            ConstraintSet.CHAIN_SPREAD_INSIDE
        )

        // Nothing on screen changes until the set is applied back to the layout.
        set.applyTo(layout)
    }
}
