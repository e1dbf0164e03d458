/*
 * Binds a card with a header. The click action and header text are set first; then, after reset(),
 * it binds one leading icon and optional title and subtitle texts, each through its helper
 * presenter. Icons, title and subtitle are all optional in the model.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.CellWithHeaderCardModel
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.view.CellWithHeaderCard

class CellWithHeaderCardPresenter(
    private val cardComponentIconPresenter: IconPresenter,
    private val componentActionPresenter: ClickableComponentActionPresenter,
    private val styleSpecPresenter: TextStylePresenter
) : ComponentPresenter<CellWithHeaderCard, CellWithHeaderCardModel> {
    override fun present(view: CellWithHeaderCard, model: CellWithHeaderCardModel) {
        view.run {
            componentActionPresenter.setOnClickAction(model.onClickAction, this)
            setHeaderText(model.header)
            reset()
            with(model) {
                // One icon is picked: the first CENTER-aligned entry, else the first in the list.
                // For example, [LEFT, CENTER] binds CENTER and [LEFT, RIGHT] binds LEFT. A
                // non-null but empty list makes first() throw; a null list hides the leading icon.
                iconOptions?.let { iconOptions ->
                    (iconOptions.firstOrNull { it.alignment == Icon.Alignment.CENTER }
                        ?: iconOptions.first()).let {
                        cardComponentIconPresenter.bindIcon(it, leadingIcon)
                    }
                } ?: run {
                    hideLeadingIcon()
                }
                // A null title or subtitle item leaves that text as reset() left it.
                titleCardItem?.also { styleSpecPresenter.bindText(it, title) }
                subtitleCardItem?.also { styleSpecPresenter.bindText(it, subtitle) }
            }
        }
    }
}
