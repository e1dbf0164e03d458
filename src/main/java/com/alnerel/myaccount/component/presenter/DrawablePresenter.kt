/*
 * Gives a tertiary card holder the city icon from the app's drawable resources through the common
 * presenter interface, so it can be plugged in wherever any ComponentModel is bound.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.model.ComponentModel
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.TertiaryCardHolder

/**
 * Shows a fixed drawable icon on the view, whatever the model
 */
class DrawablePresenter(
        private val resourceProvider: AppResourceProviders
): ComponentPresenter<TertiaryCardHolder, ComponentModel> {

    override fun present(view: TertiaryCardHolder, model: ComponentModel) {
        // The drawables are read from the provider on each bind rather than held by the presenter.
        val drawables = resourceProvider.drawables
        view.setIcon(drawables.ftueCityIcon)
    }
}
