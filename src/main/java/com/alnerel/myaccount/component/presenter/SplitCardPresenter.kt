package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.SplitCardSummary
import com.alnerel.myaccount.component.view.SplitCardView

class SplitCardPresenter(
    private val componentActionPresenter: ClickableComponentActionPresenter,
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<SplitCardView, SplitCardSummary> {

    override fun present(view: SplitCardView, model: SplitCardSummary) {
        componentActionPresenter.setOnClickAction(model.onClickAction, view)

        val stringFormatter = StringBuilder()
        // Null and empty strings both hide the field.
        if (model.title.isNullOrEmpty()) {
            view.hideTitle()
        } else {
            view.setTitleText(model.title)
        }
        if (model.subtitle.isNullOrEmpty()) {
            view.hideSubtitle()
        } else {
            view.setSubtitleText(model.subtitle)
        }
        if (model.description.isNullOrEmpty()) {
            view.hideDescription()
        } else {
            view.setDescriptionText(model.description)
        }

        // Entries with null text are skipped. The view text is reset after each entry with all
        // lines so far, each ending in a newline. For entries A, null, B it ends as A and B on
        // separate lines with a trailing newline.
        model.bulletPoints?.run {
            forEach {
                val text = it.titleCardItem.text
                text?.run {
                    stringFormatter.append(text)
                    stringFormatter.append("\n")
                }
                view.setBulletPointsText(stringFormatter.toString())
            }
        }
        if (model.isShowBadgeInUse) {
            view.showBadgeInUse()
            view.hideBadgeScheduled()
        } else {
            view.hideBadgeInUse()
        }

        // This is checked after the in-use badge, so when both flags are set only the scheduled
        // badge stays visible.
        if (model.isShowBadgeScheduled) {
            view.hideBadgeInUse()
            view.showBadgeScheduled()
        } else {
            view.hideBadgeScheduled()
        }

        if (model.isCaretVisible) {
            view.showCaret()
        } else {
            view.hideCaret()
        }
        if (model.isSelected) {
            view.setBackgroundDrawable(resourceProvider.drawables.bgSplitCardSelected)
        } else {
            view.setBackgroundDrawable(resourceProvider.drawables.bgSplitCardDefault)
        }
    }
}
