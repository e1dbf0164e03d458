/*
 * Binds a title, an optional subtitle and an optional icon to an ImageBinder, hiding each optional
 * part when it is absent.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.model.TitleSubtitleIconModel
import com.alnerel.myaccount.component.view.ImageBinder
import com.alnerel.myaccount.utility.isNotNullOrEmpty

class TitleSubtitlePresenter : ComponentPresenter<ImageBinder, TitleSubtitleIconModel> {

    override fun present(view: ImageBinder, model: TitleSubtitleIconModel) {

        with(view) {

            setTertiaryText(model.title)

            // A null subtitle, or one failing isNotNullOrEmpty, leads to hideSecondary; a null
            // icon id likewise leads to hidePrimary.
            model.subtitle?.takeIf {
                it.isNotNullOrEmpty()

            }?.let {
                setSecondaryText(it)
            } ?: hideSecondary()

            model.iconDrawableId?.let {
                setImage(it)
            } ?: hidePrimary()
        }
    }
}
