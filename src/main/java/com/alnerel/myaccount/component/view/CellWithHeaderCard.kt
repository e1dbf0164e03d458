package com.alnerel.myaccount.component.view

import androidx.appcompat.widget.AppCompatImageView

class CellWithHeaderCard : CellWithHeaderCardView(), CaretControl {

    override val clickableComponentView: CaretViewHolder by lazy {
        CaretViewHolder(viewHolder.itemView)
    }

    val leadingIcon: IconImageHelper
        get() = IconImageHelper(viewHolder.image as AppCompatImageView)

    val title: TextViewBinder
        get() = TextViewBinder(viewHolder.title)

    val subtitle: TextViewBinder
        get() = TextViewBinder(viewHolder.subtitle)
}
