package com.alnerel.myaccount.component.view

class BulletedListView : BulletedListPresenter.BulletedListView(), CaretControl {

    override val clickableComponentView: CaretViewHolder by lazy {
        CaretViewHolder(viewHolder.itemView)
    }

    /**
     * Each read builds a new helper, unlike the lazily cached caret holder.
     */
    val bulletList: IconImageHelper
        get() = IconImageHelper(viewHolder.bulletIcon)

    val description: TextViewBinder
        get() = TextViewBinder(viewHolder.descriptionView)

    fun setBulletClickListener(behavior: () -> Unit) {
        viewHolder.bulletClickTarget.setOnClickListener {
            behavior.invoke()
        }
    }
}
