/*
 * Fills a filter spinner with a localised label for each filter option and preselects the model's
 * chosen option or the first one. Picking an entry posts a FilterSelectedEvent carrying that
 * FilterOption.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.FilterOption
import com.alnerel.myaccount.component.view.SpinnerBinder

class SpinnerPresenter(
    private val resourceProvider: AppResourceProviders,
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<SpinnerBinder, FilterOptionsModel> {

    /**
     * The when is an expression over every FilterOption value, so a new enum value will not
     * compile until it gets a label here.
     */
    private fun getFilterOptionLabel(filterOption: FilterOption): String {
        return when (filterOption) {
            FilterOption.ALPHABETICALLY -> resourceProvider.strings.getAToZ()
            FilterOption.ACTIVATION_STATUS -> resourceProvider.strings.getActivationStatus()
            FilterOption.PAYMENTS_REMAINING_HIGH_TO_LOW -> resourceProvider.strings.getPaymentsRemainingHighToLow()
            FilterOption.PAYMENTS_REMAINING_LOW_TO_HIGH -> resourceProvider.strings.getPaymentsRemainingLowToHigh()
            FilterOption.NEWEST -> resourceProvider.strings.getNewest()
            FilterOption.MOST_DATA_USED -> resourceProvider.strings.getMostDataUsed()
            FilterOption.LEAST_DATA_USED -> resourceProvider.strings.getLeaseDataUsed()
        }
    }

    override fun present(view: SpinnerBinder, model: FilterOptionsModel) {
        val filterOptions = model.options

        view.setItems(filterOptions.map { filterOption ->
            getFilterOptionLabel(filterOption)
        })

        // With no selectedOption the first option is used, so options must then hold at least one
        // entry; the spinner is matched by label text.
        view.selectItems(getFilterOptionLabel(model.selectedOption ?: filterOptions[0]))
        // The index is read back into filterOptions, which works because the labels were set in
        // the same order: with options [NEWEST, ALPHABETICALLY], picking index 1 posts
        // ALPHABETICALLY.
        view.setItemSelectedListener {
            componentEventManager.postEvent(FilterSelectedEvent(filterOptions[it]))
        }
        view.setItemBackgroundColor(model.optionCount)
    }
}
