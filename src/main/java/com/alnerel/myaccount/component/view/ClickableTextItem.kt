/*
 * Extends the inherited article binder with a text setter and a click callback on the same text
 * view.
 */
package com.alnerel.myaccount.component.view

class ClickableTextItem : RelatedArticleViewBinder() {

    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.textView.setOnClickListener { behavior.invoke() }
    }

    fun setTitle(title: String) {
        viewHolder.textView.text = title
    }
}
