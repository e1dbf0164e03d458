/*
 * Lets callers attach a no-argument callback that runs when the inherited view holder's title is
 * tapped.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class ActionItemView : SupportSubCategoryArticleView() {

	fun setClickBehavior(behavior: () -> Unit) {
		viewHolder.title.setOnClickListener(ActionClickListener(behavior))
	}

	private class ActionClickListener(
			private val behavior: () -> Unit
	) : View.OnClickListener {
		override fun onClick(view: View) {
			behavior()
		}
	}
}
