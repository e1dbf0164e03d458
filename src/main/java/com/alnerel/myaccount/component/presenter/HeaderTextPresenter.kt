/*
 * Binds a sub-category summary to a section header by writing its subCategory string as the title
 * text. Nothing else on the view changes.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.SubCategorySummary
import com.alnerel.myaccount.component.view.SectionHeaderItem

class HeaderTextPresenter : ComponentPresenter<SectionHeaderItem, SubCategorySummary> {
    override fun present(view: SectionHeaderItem, model: SubCategorySummary) {
        view.setTitleText(model.subCategory)
    }
}
