/*
 * Lets a LevelMoveActionView take a click lambda, which is put on the whole item view through a
 * listener that calls it.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class ClickableItem : LevelMoveActionView() {
    fun setClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener(ClickWrapper(behavior))
    }

    private class ClickWrapper(private val clickBehavior: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            clickBehavior.invoke()
        }
    }

}
