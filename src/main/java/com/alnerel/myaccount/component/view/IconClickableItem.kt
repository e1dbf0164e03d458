package com.alnerel.myaccount.component.view

import android.graphics.drawable.Drawable

class IconClickableItem : LineHeroBannerView(), ClickableBehavior {

    /**
     * The listener goes on the background hero image; setIcon changes only the foreground one.
     */
    override fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.backgroundHeroImage.setOnClickListener { behavior() }
    }

    fun setIcon(icon: Drawable) {
        viewHolder.foregroundHeroImage.setImageDrawable(icon)
    }
}
