/*
 * Fills a comparison card with up to six plan options in fixed view slots. It binds three fixed
 * texts, one icon and an optional card title. For each option it binds a title and subtitle, plus
 * a description in section A when one exists. Texts go through TextStylePresenter and the icon
 * through IconPresenter. Section B's visibility depends only on how many options there are.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.model.PlanDetailLevelComparisonSummary
import com.alnerel.myaccount.component.view.SectionedComponentView

class PlanDetailLevelComparisonPresenter(
    private val cardComponentIconPresenter: IconPresenter,
    private val styleSpecPresenter: TextStylePresenter
) : ComponentPresenter<SectionedComponentView, PlanDetailLevelComparisonSummary> {
    override fun present(view: SectionedComponentView, model: PlanDetailLevelComparisonSummary) {
        with(model) {
            styleSpecPresenter.bindText(titleCardItem, view.getSixteenthText())
            styleSpecPresenter.bindText(subtitleCardItem, view.getSeventeenthText())
            styleSpecPresenter.bindText(description, view.getEighteenthText())
            view.reset()
            // The first CENTER-aligned icon is bound, else the first in the list. A non-null but
            // empty list makes first() throw. A null list hides the secondary detail.
            iconOptions?.let { iconOptions ->
                (iconOptions.firstOrNull { it.alignment == Icon.Alignment.CENTER }
                    ?: iconOptions.first()).let {
                    cardComponentIconPresenter.bindIcon(it, view.getIconHelper())
                }
            } ?: run {
                view.hideSecondaryDetail()
            }

            // The card title is set as plain text with no style spec; a null title hides the first
            // text.
            cardTitle?.let {
                view.showFirstText()
                view.setFirstText(it)
            } ?: view.hideFirstText()

            // Each index maps to fixed slots: titles go to the first to sixth texts and subtitles
            // to the seventh to twelfth. Options past index 5 match no branch and are not shown.
            options?.forEachIndexed { index, option ->
                when(index) {
                    0 -> styleSpecPresenter.bindText(option.title, view.getFirstText())
                    1 -> styleSpecPresenter.bindText(option.title, view.getSecondText())
                    2 -> styleSpecPresenter.bindText(option.title, view.getThirdText())
                    3 -> styleSpecPresenter.bindText(option.title, view.getFourthText())
                    4 -> styleSpecPresenter.bindText(option.title, view.getFifthText())
                    5 -> styleSpecPresenter.bindText(option.title, view.getSixthText())
                }
                when(index) {
                    0 -> styleSpecPresenter.bindText(option.subtitle, view.getSeventhText())
                    1 -> styleSpecPresenter.bindText(option.subtitle, view.getEighthText())
                    2 -> styleSpecPresenter.bindText(option.subtitle, view.getNinthText())
                    3 -> styleSpecPresenter.bindText(option.subtitle, view.getTenthText())
                    4 -> styleSpecPresenter.bindText(option.subtitle, view.getEleventhText())
                    5 -> styleSpecPresenter.bindText(option.subtitle, view.getTwelfthText())
                }
                // Section A is shown when any option has a description, and hidden only when
                // none of them has one.
                option.description?.text?.let {
                    when (index) {
                        0 -> styleSpecPresenter.bindText(option.description, view.getSectionAFirstText())
                        1 -> styleSpecPresenter.bindText(option.description, view.getSectionASecondText())
                        2 -> styleSpecPresenter.bindText(option.description, view.getSectionAThirdText())
                        3 -> styleSpecPresenter.bindText(option.description, view.getThirteenthText())
                        4 -> styleSpecPresenter.bindText(option.description, view.getFourteenthText())
                        5 -> styleSpecPresenter.bindText(option.description, view.getFifteenthText())
                    }
                    view.showSectionA()
                } ?: run { if (options.orEmpty().none { it.description?.text != null }) view.hideSectionA() }
            }

            // Section B is hidden only when there are exactly three options (lastIndex 2). One,
            // two or four or more options show it, and so do null options, whose lastIndex is
            // null. For example, four options give lastIndex 3, so section B is shown.
            if (options?.lastIndex == 2) {
                view.hideSectionB()
            } else {
                view.showSectionB()
            }
        }
    }
}
