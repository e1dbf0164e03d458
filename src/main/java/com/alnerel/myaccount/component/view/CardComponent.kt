package com.alnerel.myaccount.component.view

import callbacks.ActionCallback
import results.EmptyResult

class CardComponent : PaymentMethodInformationView() {

    /**
     * Each getter builds a new wrapper around the same held view.
     */
    fun getPrimaryWrapper(): IconImageHelper {
        return IconImageHelper(viewHolder.icon)
    }

    fun getTitleWrapper(): TextViewBinder {
        return TextViewBinder(viewHolder.title)
    }

    fun getSubtitleWrapper(): TextViewBinder {
        return TextViewBinder(viewHolder.subtitle)
    }

    /**
     * Clicks go to the card view, not the item root.
     */
    fun setClickBehavior(behavior: ActionCallback<EmptyResult>) {
        viewHolder.card.setOnClickListener { behavior.invoke() }
    }
}
