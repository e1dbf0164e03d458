package com.alnerel.myaccount.component.view

class ProgressRingNumericCard : ProgressRingNumericCardView(), CaretControl {
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    /**
     * Toggles the same three views as disableViews. firstTextView is left unchanged.
     */
    fun enableViews() {
        viewHolder.thirdTextView.isEnabled = true
        viewHolder.fourthView.isEnabled = true
        viewHolder.secondTextView.isEnabled = true
    }

    fun setProgressRingAlpha(alpha: Float) {
        viewHolder.ring.setRingAlpha(alpha)
    }

    fun startRingAnimation() {
        viewHolder.ring.start()
    }

    fun stopRingAnimation() {
        viewHolder.ring.stop()
    }

    fun showRing() {
        viewHolder.ring.show()
    }

    fun hideRing() {
        viewHolder.ring.hide()
    }

    fun getFirstTextHolder(): TextViewBinder = TextViewBinder(viewHolder.firstTextView)

    fun getSecondTextHolder(): TextViewBinder = TextViewBinder(viewHolder.secondTextView)

    fun getThirdTextHolder(): TextViewBinder = TextViewBinder(viewHolder.thirdTextView)

    /**
     * Both axes get the same factor, so the aspect ratio is kept. For example, 0.5 halves the
     * width and the height.
     */
    fun setScale(scale: Float) {
        viewHolder.scaledView.scaleX = scale
        viewHolder.scaledView.scaleY = scale
    }

    fun setRingContentDescription(description: String) {
        viewHolder.ring.contentDescription = description
    }

    fun disableViews() {
        viewHolder.thirdTextView.isEnabled = false
        viewHolder.fourthView.isEnabled = false
        viewHolder.secondTextView.isEnabled = false
    }
}
