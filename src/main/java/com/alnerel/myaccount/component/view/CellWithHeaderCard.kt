package com.alnerel.myaccount.component.view

import androidx.appcompat.widget.AppCompatImageView

class CellWithHeaderCard : CellWithHeaderCardPresenter.CellWithHeaderCardView(), CaretControl {

    override val clickableComponentView: CaretViewHolder by lazy {
        CaretViewHolder(viewHolder.itemView)
    }

    val leadingIcon: IconImageHelper
        get() = IconImageHelper(viewHolder.leadingIconView as AppCompatImageView)

    val title: TextViewBinder
        get() = TextViewBinder(viewHolder.titleView)

    val subtitle: TextViewBinder
        get() = TextViewBinder(viewHolder.subtitleView)
}
