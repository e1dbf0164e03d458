/*
 * Lets callers attach a no-argument callback that runs when the whole row, the holder's root
 * itemView, is tapped.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class ClickableRowView : AccountSettingsItemView() {

	fun setClickBehavior(behavior: () -> Unit) {
		viewHolder.itemView.setOnClickListener(RowClickListener(behavior))
	}

	private class RowClickListener(
			private val behavior: () -> Unit
	) : View.OnClickListener {
		override fun onClick(view: View) {
			behavior()
		}
	}
}
