package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.SubCategoryModel
import com.alnerel.myaccount.component.view.SectionHeaderItem

class HeaderTextPresenter : ComponentPresenter<SectionHeaderItem, SubCategoryModel> {
    override fun present(view: SectionHeaderItem, model: SubCategoryModel) {
        // Only the subCategory string is bound, as the section title.
        view.setTitle(model.subCategory)
    }
}
