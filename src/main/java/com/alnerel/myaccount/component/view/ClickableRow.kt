/*
 * Lets callers attach a no-argument lambda that runs when the inherited view holder's ctaLabel is
 * clicked.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class ClickableRow : PairedDeviceInfoView() {
    /**
     * Each call replaces the label's previous click listener.
     */
    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.ctaLabel.setOnClickListener(BehaviorClickListener(behavior))
    }

    private class BehaviorClickListener(private val behavior: () -> Unit): View.OnClickListener {
        override fun onClick(v: View?) {
            behavior.invoke()
        }

    }
}
