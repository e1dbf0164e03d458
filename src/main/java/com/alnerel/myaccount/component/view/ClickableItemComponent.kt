/*
 * Sets whether the item view takes clicks; attaching a listener makes it clickable again, undoing
 * an earlier false.
 */
package com.alnerel.myaccount.component.view

class ClickableItemComponent(
) : LevelMoveContentView() {
    fun setClickableState(clickable: Boolean) {
        viewHolder.itemView.isClickable = clickable
    }

    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener { behavior() }
    }
}
