/*
 * Binds a snapshot card from its model. The click either posts an empty event, when
 * shouldPostEvent is true, or is handed to the action presenter with the model's onClickAction.
 * The text components and layout are then reset before the icon, title, subtitle, description and
 * badge are bound. Icon, description and badge hide their slot when absent. Text goes through the
 * text style presenter, and icons go through the icon presenter and the icon resolver.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.model.SnapshotCardModel
import com.alnerel.myaccount.component.view.SnapshotCardView
import com.alnerel.myaccount.utility.IconResolver

class SnapshotCardPresenter(
        private val cardComponentIconPresenter: IconPresenter,
        private val componentActionPresenter: ClickableComponentActionPresenter,
        private val styleSpecPresenter: TextStylePresenter,
        private val resourcesFinder: IconResolver,
        override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<SnapshotCardView, SnapshotCardModel> {

    override fun present(view: SnapshotCardView, model: SnapshotCardModel) {
        with(view) {
            // A null shouldPostEvent counts as false and takes the delegated click path.
            if (model.shouldPostEvent == true) {
                hideSecondElement()
                setClickAction {
                    componentEventManager.postEvent(EmptyComponentEvent())
                }
            } else {
                componentActionPresenter.setOnClickAction(
                    model.onClickAction,
                    this
                )
            }

            resetTextComponents()

            resetLayout()

            model.icon?.let { icon ->
                cardComponentIconPresenter.bindIcon(icon, editTextComponent)
            } ?: { hideFourthElement() }.invoke()

            model.titleCardItem?.let { title ->
                styleSpecPresenter.bindText(title, secondaryTextComponent)
            }

            model.subtitleCardItem?.let { subtitle ->
                styleSpecPresenter.bindText(subtitle, titleComponent)
            }

            model.descriptionCardItem?.let { description ->
                showThirdElement()
                styleSpecPresenter.bindText(description, primaryTextComponent)
            } ?: { hideThirdElement() }.invoke()

            model.badge?.let { badge ->
                badge.badgeText?.let { setFirstText(it) }
                // Falls back to clearIcons when iconOptions is null or empty, or when the first
                // option has no androidResourceName.
                badge.iconOptions?.firstOrNull()?.androidResourceName?.let {
                    setLeadingIcon(resourcesFinder.getDrawableId(it))
                } ?: run { clearIcons() }
                // Only an explicit true for isOutlineExists gives the tag background; false or
                // null clear it.
                if (badge.isOutlineExists == true) setTagBackground() else clearBackground()
                showFirstElement()
            } ?: { hideFirstElement() }.invoke()
        }
    }
}
