/*
 * Lets callers attach a no-argument callback that runs when the inherited holder's button is
 * tapped; a later call replaces it.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class ClickableTextView : ShowMoreButtonView() {

	fun setClickBehavior(behavior: () -> Unit) {
		viewHolder.button.setOnClickListener(TextClickListener(behavior))
	}

	private class TextClickListener(
			private val behavior: () -> Unit
	) : View.OnClickListener {
		override fun onClick(view: View) {
			behavior()
		}
	}
}
