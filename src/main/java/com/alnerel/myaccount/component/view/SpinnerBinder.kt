/*
 * Fills a spinner with string items, colours the currently selected entry in the dropdown and
 * reports selections as positions. It can also select an item by its text. setItems builds an
 * adapter whose dropdown rows compare each item to the spinner's current selection. Before the
 * adapter is set, a one-time layout hook makes the dropdown as wide as the spinner itself.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.alnerel.myaccount.R

class SpinnerBinder : SpinnerView() {

    /**
     * The listener removes itself on its first call, so the dropdown width is copied only once,
     * after layout has given the spinner a real width.
     */
    private fun adjustDropDownWidth() {
        viewHolder.spinner.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    dropDownWidth = width
                }
            })
        }
    }

    fun setItems(items: List<String>) {
        val adapter = object : ArrayAdapter<String>(
            viewHolder.itemView.context,
            R.layout.spinner_item,
            items
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent)
                // Matches by string equality, so if two items have equal text, both get the
                // highlight colour.
                if (items[position] == viewHolder.spinner.selectedItem) {
                    view.setBackgroundColor(
                        ContextCompat.getColor(viewHolder.itemView.context, R.color.cool_grey2)
                    )
                } else {
                    view.setBackgroundColor(
                        ContextCompat.getColor(viewHolder.itemView.context, R.color.white)
                    )
                }
                return view
            }
        }
        adapter.setDropDownViewResource(R.layout.spinner_filter_dropdown_item)
        // The layout hook is registered before the adapter is attached, so it is in place for the
        // layout pass that follows.
        adjustDropDownWidth()
        viewHolder.spinner.adapter = adapter
    }

    fun setItemSelectedListener(behavior: (position: Int) -> Unit) {
        viewHolder.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                behavior.invoke(position)
            }
        }
    }

    fun setItemBackgroundColor(@ColorInt color: Int) {
        viewHolder.itemView.setBackgroundColor(color)
    }

    fun selectItems(usageFilter: String) {
        val itemCount = viewHolder.spinner.count
        // Every index whose item equals usageFilter is selected in turn, so with duplicate texts
        // the last match stays selected. With no match, the selection is left unchanged.
        if (itemCount > 0) {
            (0 until itemCount).filter {
                viewHolder.spinner.adapter.getItem(it) == usageFilter
            }.forEach {
                viewHolder.spinner.setSelection(it)
            }
        }
    }
}
