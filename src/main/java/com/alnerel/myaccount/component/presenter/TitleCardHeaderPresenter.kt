/*
 * Binds a title card header from its model. After wiring the click action and resetting the view,
 * it sets visibility and content for the icon, the title or title item, the subtitle, the badge
 * and the divider, in that order. Item text goes through TextStylePresenter, either with the
 * item's own styling or, when the item sets none, with a default appearance, normal font, a size
 * from integer resources and centered alignment.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.model.TitleCardHeaderModel
import com.alnerel.myaccount.component.view.TitleCardHeader
import com.alnerel.myaccount.model.StyleSpec
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.getAppearanceStyle
import com.alnerel.myaccount.utility.getFontStyle

class TitleCardHeaderPresenter(private val cardComponentIconPresenter: IconPresenter,
                               private val componentActionPresenter: ClickableComponentActionPresenter,
                               private val styleSpecPresenter: TextStylePresenter,
                               private val resourcesFinder: IconResolver,
                               private val resourceProvider: AppResourceProviders)
    : ComponentPresenter<TitleCardHeader, TitleCardHeaderModel> {

    override fun present(view: TitleCardHeader, model: TitleCardHeaderModel) {
        componentActionPresenter.setOnClickAction(model.onClickAction, view)
        // resetViews runs before every show and hide call below, so those calls decide the final
        // visibility.
        view.resetViews()

        // Prefer a centered icon, otherwise fall back to the first one
        val cardIcon = model.iconOptions?.find { it.alignment == Icon.Alignment.CENTER }
            ?: model.iconOptions?.firstOrNull()
        val title = model.heading
        val titleCardItem = model.titleCardItem

        // With no icon options the fourth view is hidden; otherwise the chosen icon is bound to
        // the edit text component.
        if (cardIcon == null) {
            view.hideFourthView()
        } else {
            cardComponentIconPresenter.bindIcon(cardIcon, view.getEditTextComponent())
        }

        // Without a heading, the title card item goes to the secondary text component, with the
        // seventh view shown and the sixth hidden. If the item has no text as well, both the sixth
        // and seventh views are hidden.
        if (title.isNullOrEmpty()) {
            view.hideThirdView()
            if (titleCardItem?.text.isNullOrEmpty()) {
                view.hideSixthView()
                view.hideSeventhView()
            } else {
                view.hideSixthView()
                view.showSeventhView()
                // Any explicit style on the item overrides the default headline styling
                val isStyling = (titleCardItem?.textStyle != null ||
                        titleCardItem?.alignment != null ||
                        titleCardItem?.size != null ||
                        titleCardItem?.fontStyle != null ||
                        titleCardItem?.fontedTexts != null)
                val cardItem = model.titleCardItem
                if (cardItem != null) {
                    // For example, an item with text but none of the five style fields gets
                    // headline appearance with the label, normal font, titleCardTitleTextSize and
                    // centered alignment.
                    if (isStyling) {
                        styleSpecPresenter.bindText(cardItem, view.getSecondaryTextComponent())
                    } else if (cardItem.text != null) {
                        styleSpecPresenter.bindStyledText(cardItem, view.getSecondaryTextComponent(),
                            resourceProvider.stringProvider?.getHeadline()?.let { it.getAppearanceStyle(resourceProvider.stringProvider?.getLabel()) },
                            resourceProvider.stringProvider?.getNormal()?.let { it.getFontStyle() },
                            resourceProvider.integers.titleCardTitleTextSize.toFloat(),
                            StyleSpec.Alignment.CENTER)
                    }
                }
            }
        } else {
            // With a heading, the heading string sets the third text, and the title card item, if
            // present, is bound to the title component using its own styling.
            view.showThirdView()
            view.showSixthView()
            view.hideSeventhView()
            view.setThirdText(title)
            val cardItem = model.titleCardItem
            if (cardItem != null) {
                styleSpecPresenter.bindText(cardItem, view.getTitleComponent())
            }
        }

        val subtitleCardItem = model.subtitleCardItem
        // The subtitle follows the same pattern as the title item, with subheading and secondary
        // label appearance and titleCardSubTitleTextSize as its defaults.
        if (subtitleCardItem?.text.isNullOrEmpty()) {
            view.hideFifthView()
        } else {
            view.showFifthView()
            val isStyling = (subtitleCardItem?.textStyle != null ||
                    subtitleCardItem?.alignment != null ||
                    subtitleCardItem?.size != null ||
                    subtitleCardItem?.fontStyle != null ||
                    subtitleCardItem?.fontedTexts != null)
            val subtitle = model.subtitleCardItem
            if (subtitle != null) {
                if (isStyling) {
                    styleSpecPresenter.bindText(subtitle, view.getSubtitleComponent())
                } else if (subtitle.text != null) {
                    styleSpecPresenter.bindStyledText(subtitle, view.getSubtitleComponent(),
                        resourceProvider.stringProvider?.getSubheading()?.let { it.getAppearanceStyle(resourceProvider.stringProvider?.getSecondaryLabel()) },
                        resourceProvider.stringProvider?.getNormal()?.let { it.getFontStyle() },
                        resourceProvider.integers.titleCardSubTitleTextSize.toFloat(),
                        StyleSpec.Alignment.CENTER)
                }
            }
        }

        // A badge shows the first view with its text, a leading drawable resolved from its first
        // icon's resource name, and a set or cleared background. If there is no badge, planInUse
        // alone shows the first view without setting any of these.
        if (model.badge != null) {
            model.badge.badgeText?.let { view.setFirstText(it) }
            model.badge.iconOptions?.firstOrNull()?.androidResourceName?.let { view.setLeadingIcon(resourcesFinder.getDrawableId(it)) }

            // Only an explicit true draws the tag background; false or null clears it.
            if (model.badge.isOutlineExists == true) {
                view.setTagBackground()
            } else {
                view.clearBackground()
            }
            view.showFirstView()
        } else if (model.planInUse){
            view.showFirstView()
        } else {
            view.hideFirstView()
        }

        if (model.hasDivider) {
            view.showSecondView()
        } else {
            view.hideSecondView()
        }
    }
}
