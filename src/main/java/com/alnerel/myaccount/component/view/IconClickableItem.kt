package com.alnerel.myaccount.component.view

import android.graphics.drawable.Drawable

class IconClickableItem : LineHeroBannerView(), ClickableBehavior {

    /**
     * The listener goes on the CTA button; setIcon changes only the icon.
     */
    override fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.ctaButton.setOnClickListener { behavior() }
    }

    fun setIcon(icon: Drawable) {
        viewHolder.icon.setImageDrawable(icon)
    }
}
