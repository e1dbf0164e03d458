// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewScreenManager(private val recyclerView: RecyclerView) : ScreenManager {

    override fun setBackgroundColor(color: Int) {
        recyclerView.setBackgroundColor(color)
    }

    override fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    override fun scrollToBottom() {
        val count = recyclerView.adapter?.itemCount ?: 0
        if (count > 0) recyclerView.scrollToPosition(count - 1)
    }
}
