/*
 * Drives the numeric progress ring card: the ring animation starts and stops on demand, its
 * visibility is set through ring alpha, and the ring card scales equally on both axes. Text
 * getters wrap fresh binders over description, subtitle and title.
 */
package com.alnerel.myaccount.component.view

class ProgressRingNumericCard : ProgressRingNumericCardView(), CaretControl {
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    /**
     * The description is not toggled here, so only the title, superscript and subtitle follow the
     * enabled state.
     */
    fun enableViews() {
        viewHolder.title.isEnabled = true
        viewHolder.titleSuperscript.isEnabled = true
        viewHolder.subtitle.isEnabled = true
    }

    fun setProgressRingAlpha(alpha: Float) {
        viewHolder.circle.setRingAlpha(alpha)
    }

    fun startRingAnimation() {
        viewHolder.circle.start()
    }

    fun stopRingAnimation() {
        viewHolder.circle.stop()
    }

    /**
     * Same as setProgressRingAlpha with 1; hideRing passes 0.
     */
    fun showRing() {
        viewHolder.circle.setRingAlpha(1f)
    }

    fun hideRing() {
        viewHolder.circle.setRingAlpha(0f)
    }

    fun getFirstTextHolder(): TextViewBinder = TextViewBinder(viewHolder.description)

    fun getSecondTextHolder(): TextViewBinder = TextViewBinder(viewHolder.subtitle)

    fun getThirdTextHolder(): TextViewBinder = TextViewBinder(viewHolder.title)

    fun setScale(scale: Float) {
        viewHolder.ringCard.scaleX = scale
        viewHolder.ringCard.scaleY = scale
    }

    fun setRingContentDescription(description: String) {
        viewHolder.circle.contentDescription = description
    }

    fun disableViews() {
        viewHolder.title.isEnabled = false
        viewHolder.titleSuperscript.isEnabled = false
        viewHolder.subtitle.isEnabled = false
    }
}
