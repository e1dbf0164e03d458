/*
 * Holder built on OverlappedItemViewHolder that resolves three hero ImageViews plus title, message
 * and button text views once at construction.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.OverlappedItemViewHolder

class HeroViewHolder(view: View) : OverlappedItemViewHolder(view) {

    /**
     * Each image comes from its own id, so each can be bound on its own.
     */
    val foregroundHeroImage: ImageView = view.findViewById<View>(R.id.foreground_hero_image) as ImageView
    val horizonHeroImage: ImageView = view.findViewById<View>(R.id.horizon_hero_image) as ImageView
    val backgroundHeroImage: ImageView = view.findViewById<View>(R.id.background_hero_image) as ImageView

    val title: TextView = view.findViewById<View>(R.id.title) as TextView
    val message: TextView = view.findViewById<View>(R.id.message) as TextView
    /**
     * The button is typed as TextView, so a Button in the layout still passes the cast.
     */
    val heroButton: TextView = view.findViewById<View>(R.id.hero_button) as TextView
}
