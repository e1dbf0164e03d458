/*
 * Fills a link row's title, subtitle, icon and link text and forwards link taps to a caller
 * lambda.
 */
package com.alnerel.myaccount.component.view

import android.graphics.drawable.Drawable

class LinkItemBinder : PaymentSummaryFooterItemView() {

    fun setTitle(title: String) {
        viewHolder.title.text = title
    }

    fun setSubtitle(subtitle: String) {
        // The subtitle is written into the holder's header view.
        viewHolder.header.text = subtitle
    }

    fun setIcon(icon: Drawable) {
        viewHolder.icon.setImageDrawable(icon)
    }

    fun setLink(link: String) {
        viewHolder.link.text = link
    }

    fun setLinkClickListener(behavior: () -> Unit) {
        viewHolder.link.setOnClickListener { behavior.invoke() }
    }
}
