/*
 * Binds a hero section by setting a click callback on the hero button and loading two images. Each
 * image is loaded by resource id at a size that ScreenSizeCalculator.scaleToScreenWidth computes
 * from a drawable.
 */
package com.alnerel.myaccount.component.view

import android.graphics.drawable.Drawable
import com.alnerel.myaccount.utility.ScreenSizeCalculator
import com.alnerel.myaccount.utility.loadScaled

class HeroBinder : ActivityHeroView(), ClickableBehavior {

    override fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.heroButton.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setForegroundHero(foreground: Drawable, resourceId: Int) {
        // The drawable is used only for sizing, while the picture comes from resourceId, so the
        // size fits only when both describe the same image.
        val (width, height) = ScreenSizeCalculator(viewHolder.foregroundHeroImage.context)
            .scaleToScreenWidth(foreground)
        viewHolder.foregroundHeroImage.loadScaled(resourceId, width = width, height = height)
    }

    fun setHorizonHero(background: Drawable, resourceId: Int) {
        val (width, height) = ScreenSizeCalculator(viewHolder.horizonHeroImage.context)
            .scaleToScreenWidth(background)
        viewHolder.horizonHeroImage.loadScaled(resourceId, width = width, height = height)
    }
}
