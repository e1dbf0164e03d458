/*
 * Binds one icon and two optional styled texts to a view holder item. The primary area is shown
 * first and hidden again when the model has no icon options.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.model.TitleCardHeaderModel
import com.alnerel.myaccount.component.view.ViewHolderFactoryItem

class TitledIconCardPresenter(
    private val cardComponentIconPresenter: IconPresenter,
    private val styleSpecPresenter: TextStylePresenter
) : ComponentPresenter<ViewHolderFactoryItem, TitleCardHeaderModel> {
    override fun present(view: ViewHolderFactoryItem, model: TitleCardHeaderModel) {
        view.showPrimary()
        with(model) {
            // The first CENTER-aligned icon is chosen, else the first in the list, and bound into
            // the binding the view creates. A non-null but empty list makes first() throw.
            iconOptions?.let { iconOptions ->
                (iconOptions.firstOrNull { it.alignment == Icon.Alignment.CENTER }
                    ?: iconOptions.first()).let {
                    cardComponentIconPresenter.bindIcon(it, view.createToggleBinding())
                }
            } ?: run {
                view.hidePrimary()
            }
            // A null title or subtitle item skips that binding entirely.
            titleCardItem?.also { styleSpecPresenter.bindText(titleCardItem, view.createSubtitleBinding()) }
            subtitleCardItem?.also { styleSpecPresenter.bindText(subtitleCardItem, view.createTitleBinding()) }
        }
    }
}
