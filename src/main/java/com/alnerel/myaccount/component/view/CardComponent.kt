/*
 * Wraps the icon, title and subtitle views of the parent's holder in helper objects for callers to
 * fill, and sends taps on the edit-card view to a given handler.
 */
package com.alnerel.myaccount.component.view

class CardComponent : PaymentMethodInformationView() {

    /**
     * Each getter builds a new wrapper on every call; none are cached.
     */
    fun getPrimaryWrapper(): IconImageHelper {
        return IconImageHelper(viewHolder.iconView)
    }

    fun getTitleWrapper(): TextViewBinder {
        return TextViewBinder(viewHolder.titleView)
    }

    fun getSubtitleWrapper(): TextViewBinder {
        return TextViewBinder(viewHolder.subtitleView)
    }

    fun setClickBehavior(behavior: () -> Unit) {
        viewHolder.editCardView.setOnClickListener { behavior.invoke() }
    }
}
