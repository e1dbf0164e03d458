/*
 * Binds a tax or fee row: its name as the label and its amount, formatted through the app's
 * resources, as the amount text, shown in the tertiary label color.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.TaxOrFee
import com.alnerel.myaccount.component.view.TextItemBinder
import com.alnerel.myaccount.utility.formatAbsoluteCostFloat

class TextWithAmountPresenter(
        private val resourceProvider: AppResourceProviders
) : ComponentPresenter<TextItemBinder, TaxOrFee> {

    override fun present(view: TextItemBinder, model: TaxOrFee) {
        view.setText(model.name)
        // The amount text is cleared and then set on every bind.
        view.clearAmountText()
        view.setAmountText(model.amount.formatAbsoluteCostFloat(resourceProvider))
        val colors = resourceProvider.colors
        // The color is set last and unconditionally, so a reused row always ends tertiary.
        view.setTextColor(colors.tertiaryLabelColor)
    }
}
