/*
 * Binds a progress ring text card from its model through the icon, click-action and text-style
 * presenters. Steps run in a fixed order, and later ones can undo earlier visibility choices: the
 * title's visibility follows whether an icon can be bound, and the ring's final visibility follows
 * the description, not the in-use flag.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.model.ProgressRingTextCardModel
import com.alnerel.myaccount.component.view.ProgressRingTextCard

/**
 * Binds the card by visibility and text. In use, the subtitle is shown and the ring hidden;
 * otherwise the reverse.
 */
internal class ProgressRingTextCardPresenter(
        private val cardComponentIconPresenter: IconPresenter,
        private val componentActionPresenter: ClickableComponentActionPresenter,
        private val styleSpecPresenter: TextStylePresenter
) : ComponentPresenter<ProgressRingTextCard, ProgressRingTextCardModel> {

    override fun present(view: ProgressRingTextCard, model: ProgressRingTextCardModel) {
        componentActionPresenter.setOnClickAction(model.onClickAction, view)

        model.titleCardItem
                ?.takeIf { it.text != null }
                ?.let { titleCardItemText ->
                    styleSpecPresenter.bindText(titleCardItemText, view.getThirdTextHolder())
                }

        // The ring visibility set in this branch is final only until the description block below,
        // which shows or hides the ring again.
        if (model.inUse) {
            view.showSubtitle()
            view.hideProgressRing()
        } else {
            view.hideSubtitle()
            view.showProgressRing()

            model.subtitleCardItem
                    ?.takeIf { it.text != null }
                    ?.let { subtitleCardItemText ->
                        styleSpecPresenter.bindText(subtitleCardItemText, view.getSecondTextHolder())
                    }
        }

        // The title is shown first and hidden afterwards if no icon is bound. A CENTER-aligned
        // icon is preferred, then the first icon; a null or empty list hides the title.
        view.showTitle()

        (model.iconOptions?.firstOrNull { it.alignment == Icon.Alignment.CENTER }
                ?: model.iconOptions?.firstOrNull())?.let { iconOption ->
            cardComponentIconPresenter.bindIcon(iconOption, view.getIconHolder())
        } ?: view.hideTitle()

        // The ring is shown and the description bound only when the description text is non-null;
        // otherwise the ring is hidden.
        model.descriptionCardItem
                ?.takeIf { it.text != null }
                ?.let { descriptionCardItemText ->
                    view.showProgressRing()

                    styleSpecPresenter.bindText(descriptionCardItemText, view.getFirstTextHolder())

                } ?: view.hideProgressRing()


        // The animation is started or stopped whether or not the ring ended up visible.
        if (model.isAnimated) {
            view.startRingAnimation()
        } else {
            view.stopRingAnimation()
        }
    }

}
