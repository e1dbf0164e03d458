/*
 * Binds a small title card: first the click action, then reset(), then one icon and up to two
 * styled texts. Text items whose text is null are skipped rather than bound.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.model.TitleCardHeaderModel
import com.alnerel.myaccount.component.view.SmallTitleCard

class SmallTitleCardPresenter(
    private val cardComponentIconPresenter: IconPresenter,
    private val componentActionPresenter: ClickableComponentActionPresenter,
    private val styleSpecPresenter: TextStylePresenter
) : ComponentPresenter<SmallTitleCard, TitleCardHeaderModel> {
    override fun present(view: SmallTitleCard, model: TitleCardHeaderModel) {
        view.run {
            componentActionPresenter.setOnClickAction(model.onClickAction, this)
            reset()
            with(model) {
                // The first CENTER-aligned icon is chosen, else the first in the list. A non-null
                // but empty list makes first() throw. A null list hides the icon.
                iconOptions?.let { iconOptions ->
                    (iconOptions.firstOrNull { it.alignment == Icon.Alignment.CENTER }
                        ?: iconOptions.first()).let {
                        cardComponentIconPresenter.bindIcon(it, iconHolder)
                    }
                } ?: run {
                    hideIcon()
                }
                // takeIf drops an item whose text is null, so that holder keeps the state reset()
                // gave it.
                titleCardItem?.takeIf { it.text != null }?.also { styleSpecPresenter.bindText(it, secondTextHolder) }
                subtitleCardItem?.takeIf { it.text != null }?.also { styleSpecPresenter.bindText(it, firstTextHolder) }
            }
        }
    }
}
