package com.alnerel.myaccount.component.view

class ProgressRingTextCard : ProgressRingTextCardView(), CaretControl {
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    /**
     * Getters build a fresh wrapper on every call. The ring itself is only driven by start and
     * stop.
     */
    fun getFirstTextHolder(): TextViewBinder = TextViewBinder(viewHolder.firstTextView)

    fun getIconHolder(): IconImageHelper = IconImageHelper(viewHolder.iconView)

    fun getSecondTextHolder(): TextViewBinder = TextViewBinder(viewHolder.secondTextView)

    fun getThirdTextHolder(): TextViewBinder = TextViewBinder(viewHolder.thirdTextView)

    fun startRingAnimation() {
        viewHolder.ring.start()
    }

    fun stopRingAnimation() {
        viewHolder.ring.stop()
    }
}
