/*
 * Extends CardViewBinder with setters that change the title, subtitle, icon, click handling and
 * accessibility text on the inherited viewHolder. The grey colour methods pair with the reset
 * methods, which restore the label and secondary label colours; a colour set here stays on the
 * view until a reset method is called. Colours are resolved through each text view's own context.
 */
package com.alnerel.myaccount.component.view

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.alnerel.myaccount.R

class CardActionBinder : CardViewBinder() {

    /**
     * The parent hides the third view first, then the icon guideline moves to percent 0, the start
     * edge of its layout.
     */
    override fun hideThirdView() {
        super.hideThirdView()
        viewHolder.iconGuideline
            .setGuidelinePercent(0f)
    }

    /**
     * Wraps the callback so a tap anywhere on the card's root view runs it; a later call replaces
     * the earlier listener.
     */
    fun setClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener(CardClickListener(behavior))
    }

    /**
     * Changes only the text that accessibility services read for the title, not the visible text.
     */
    fun setPrimaryDescription(contentDescription: String) {
        viewHolder.title.contentDescription = contentDescription
    }

    fun setIcon(iconDrawable: Drawable) {
        viewHolder.icon.setImageDrawable(iconDrawable)
    }

    /**
     * Sets the title to the grey colour; resetPrimaryTextColor sets it back to the label colour.
     */
    fun applyGreyPrimaryTextColor() {
        viewHolder.title.setTextColor(
            ContextCompat.getColor(
                viewHolder.title.context,
                R.color.cool_grey11
            )
        )
    }

    /**
     * Expression body returning setTextColor's Unit, so callers use it like the block-bodied
     * setters.
     */
    fun resetPrimaryTextColor() = viewHolder.title.setTextColor(ContextCompat.getColor(viewHolder.title.context, R.color.label))

    fun resetSubtitleTextColor() = viewHolder.subtitle.setTextColor(ContextCompat.getColor(viewHolder.subtitle.context, R.color.secondaryLabel))

    fun setSubtitleDescription(contentDescription: String) {
        viewHolder.subtitle.contentDescription = contentDescription
    }

    /**
     * Sets the same subtitle content description as setSubtitleDescription.
     */
    fun setSubtitleDescriptionText(contentDescription: String) {
        viewHolder.subtitle.contentDescription = contentDescription
    }

    /**
     * Sets the subtitle to grey; resetSubtitleTextColor restores the secondary label colour.
     */
    fun applyGreySubtitleTextColor() {
        viewHolder.subtitle.setTextColor(
            ContextCompat.getColor(
                viewHolder.subtitle.context,
                R.color.cool_grey11
            )
        )
    }

    private class CardClickListener(
        private val behavior: () -> Unit
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            behavior.invoke()
        }
    }
}
