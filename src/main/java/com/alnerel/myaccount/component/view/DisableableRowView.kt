/*
 * Lets callers run a no-argument callback when the inherited row is tapped, or turn clicking off.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class DisableableRowView : DeviceDetailsItemView() {

	/**
	 * setOnClickListener makes the view clickable again, so call this after setClickBehavior.
	 */
	fun disableClick() {
		viewHolder.itemView.isClickable = false
	}

	fun setClickBehavior(behavior: () -> Unit) {
		viewHolder.itemView.setOnClickListener(ClickableRowListener(behavior))
	}

	private class ClickableRowListener(
			private val behavior: () -> Unit
	) : View.OnClickListener {
		override fun onClick(view: View) {
			behavior()
		}
	}
}
