package com.alnerel.myaccount.component.view

class ProgressRingTextCard : ProgressRingTextCardView(), CaretControl {
    override val clickableComponentView: CaretViewHolder by lazy { CaretViewHolder(viewHolder.itemView) }

    /**
     * Getters build a fresh wrapper on every call. The ring's animation is only driven by start
     * and stop.
     */
    fun getFirstTextHolder(): TextViewBinder = TextViewBinder(viewHolder.title)

    fun getIconHolder(): IconImageHelper = IconImageHelper(viewHolder.icon)

    fun getSecondTextHolder(): TextViewBinder = TextViewBinder(viewHolder.subtitle)

    fun getThirdTextHolder(): TextViewBinder = TextViewBinder(viewHolder.description)

    fun startRingAnimation() {
        viewHolder.circle.start()
    }

    fun stopRingAnimation() {
        viewHolder.circle.stop()
    }
}
