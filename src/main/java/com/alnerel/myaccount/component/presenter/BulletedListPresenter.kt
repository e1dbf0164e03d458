/*
 * Binds a DetailBulletSummary onto a BulletedListView: it wires the whole-row click, resets the
 * view, then shows or hides the icon, description and action areas depending on which model fields
 * are present. Icon and text rendering go to IconPresenter and TextStylePresenter, while the
 * action's own click may dispatch a deep-link event before handing the action to ActionOpener.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.DetailBulletSummary
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.view.BulletedListView
import com.alnerel.myaccount.utility.ActionOpener
import com.alnerel.myaccount.utility.DeepLink
import com.alnerel.myaccount.utility.DeepLinkEvent
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher
import com.alnerel.myaccount.utility.IntentNavigator

class BulletedListPresenter(private val cardComponentIconPresenter: IconPresenter,
                            private val componentActionPresenter: ClickableComponentActionPresenter,
                            private val styleSpecPresenter: TextStylePresenter,
                            private val deepLinkEventBus: DeepLinkEventDispatcher,
                            private val intentLauncher: IntentNavigator) : ComponentPresenter<BulletedListView, DetailBulletSummary> {

    override fun present(view: BulletedListView, model: DetailBulletSummary) {
        // The row click comes from model.onClickAction through ClickableComponentActionPresenter,
        // which enables the row or disables it when the action is null.
        componentActionPresenter.setOnClickAction(model.onClickAction, view)
        view.reset()

        // Prefer a centered icon, otherwise fall back to the first one
        val icon = model.iconOptions?.firstOrNull { it.alignment == Icon.Alignment.CENTER } ?: model.iconOptions?.firstOrNull()

        // With options [LEFT, CENTER] the CENTER icon is bound; with [LEFT, RIGHT] the first,
        // LEFT, is used; with null or an empty list the icon is hidden.
        if (icon != null) {
            cardComponentIconPresenter.bindIcon(icon, view.bulletList)
        } else {
            view.hideIcon()
        }

        // Both a null and an empty title text hide the description.
        if (!model.titleCardItem.text.isNullOrEmpty()) {
            view.showDescription()
            styleSpecPresenter.bindText(model.titleCardItem, view.description)
        } else {
            view.hideDescription()
        }

        // When model.action is null the elvis branch hides the action area.
        model.action?.let {
            view.showAction()
            view.setActionText(it.analyticsEvent)
            view.setBulletClickListener {
                // A deep-link event is dispatched, with the footnote, only for a non-empty
                // headlineText; ActionOpener.open runs in both cases afterwards.
                if (it.headlineText.isNotEmpty()) {
                    deepLinkEventBus.dispatch(DeepLinkEvent(DeepLink.fromUri(it.headlineText)), it.footnote)
                }
                ActionOpener.open(it, intentLauncher)
            }
        } ?: view.hideAction()


    }

}
