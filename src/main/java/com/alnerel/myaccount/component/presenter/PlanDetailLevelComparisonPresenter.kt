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
            // These three texts are bound before reset(); the icon, card title and options are set
            // after it.
            styleSpecPresenter.bindText(titleCardItem, view.titleView)
            styleSpecPresenter.bindText(subtitleCardItem, view.subtitleView)
            styleSpecPresenter.bindText(description, view.descriptionView)
            view.reset()
            // A CENTER-aligned icon wins, else the first option. A non-null list must hold at
            // least one icon, because first() throws on an empty list.
            iconOptions?.let { iconOptions ->
                (iconOptions.firstOrNull { it.alignment == Icon.Alignment.CENTER }
                    ?: iconOptions.first()).let {
                    cardComponentIconPresenter.bindIcon(it, view.iconHelper)
                }
            } ?: run {
                view.hideIcon()
            }

            // A null cardTitle hides the card title.
            cardTitle?.let {
                view.showCardTitle()
                view.setCardTitle(it)
            } ?: view.hideCardTitle()

            // The view has six option slots. Options at index 6 and above are not shown.
            options?.forEachIndexed { index, option ->
                when(index) {
                    0 -> styleSpecPresenter.bindText(option.title, view.firstOptionTitle)
                    1 -> styleSpecPresenter.bindText(option.title, view.secondOptionTitle)
                    2 -> styleSpecPresenter.bindText(option.title, view.thirdOptionTitle)
                    3 -> styleSpecPresenter.bindText(option.title, view.fourthOptionTitle)
                    4 -> styleSpecPresenter.bindText(option.title, view.fifthOptionTitle)
                    5 -> styleSpecPresenter.bindText(option.title, view.sixthOptionTitle)
                }
                when(index) {
                    0 -> styleSpecPresenter.bindText(option.subtitle, view.firstOptionSubtitle)
                    1 -> styleSpecPresenter.bindText(option.subtitle, view.secondOptionSubtitle)
                    2 -> styleSpecPresenter.bindText(option.subtitle, view.thirdOptionSubtitle)
                    3 -> styleSpecPresenter.bindText(option.subtitle, view.fourthOptionSubtitle)
                    4 -> styleSpecPresenter.bindText(option.subtitle, view.fifthOptionSubtitle)
                    5 -> styleSpecPresenter.bindText(option.subtitle, view.sixthOptionSubtitle)
                }
                // Section A is shown or hidden once per option, so the last option decides. For
                // example, descriptions [present, absent] leave section A hidden.
                option.description?.text?.let {
                    when (index) {
                        0 -> styleSpecPresenter.bindText(option.description, view.firstOptionDescription)
                        1 -> styleSpecPresenter.bindText(option.description, view.secondOptionDescription)
                        2 -> styleSpecPresenter.bindText(option.description, view.thirdOptionDescription)
                        3 -> styleSpecPresenter.bindText(option.description, view.fourthOptionDescription)
                        4 -> styleSpecPresenter.bindText(option.description, view.fifthOptionDescription)
                        5 -> styleSpecPresenter.bindText(option.description, view.sixthOptionDescription)
                    }
                    view.showSectionA()
                } ?: view.hideSectionA()
            }

            // Section B is hidden only for exactly three options. A null list gives null and an
            // empty list gives -1, so both show section B.
            if (options?.lastIndex == 2) {
                view.hideSectionB()
            } else {
                view.showSectionB()
            }
        }
    }
}
