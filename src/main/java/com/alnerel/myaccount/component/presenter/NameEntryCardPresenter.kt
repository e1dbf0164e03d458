/*
 * Wires a name-entry card to its NameEntryCardModel according to the model's formState. In the
 * default state it registers click, focus and text listeners that toggle the view's first and
 * second elements and copy typed text back into the model. In the validation state it shows or
 * hides the fourth and sixth elements for missing names, and other states change nothing there.
 * Every call then writes both names from the model into the view.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.FormState
import com.alnerel.myaccount.component.model.NameEntryCardModel
import com.alnerel.myaccount.component.view.NameEntryCardView
import com.alnerel.myaccount.utility.isNotNullOrEmpty

class NameEntryCardPresenter(
    override val componentEventManager: ComponentEventManager,
    private val resourceProvider: AppResourceProviders
) : EventEmittingComponentPresenter<NameEntryCardView, NameEntryCardModel> {



    override fun present(view: NameEntryCardView, model: NameEntryCardModel) {

                when(model.formState) {
                    FormState.DEFAULT -> {
                        // Clicking a field replaces its text with the provider's default name
                        // text.
                        view.setFirstNameClickListener {
                            view.setFirstNameText(resourceProvider.stringProvider.getDefaultNameText())
                        }

                        view.setLastNameClickListener {
                            view.setLastNameText(resourceProvider.stringProvider.getDefaultNameText())
                        }

                        // Gaining focus shows the element only if the model already holds a first
                        // name; losing focus always hides it.
                        view.setOnFirstNameFocusChanged {

                            if (it) {
                                if (model.firstName.isNotNullOrEmpty()) view.showFirstElement()
                            } else view.hideFirstElement()
                        }

                        view.setOnLastNameFocusChanged {

                            if (it) {
                                if (model.lastName.isNotNullOrEmpty()) view.showSecondElement()
                            } else view.hideSecondElement()
                        }

                        // Empty text hides the element, and non-empty text shows it only when the
                        // clear icon is not already shown. The text is then stored in the model,
                        // which is what the focus listener above reads.
                        view.setOnFirstNameTextChanged {

                            if (it.isNullOrEmpty()) {
                                view.hideFirstElement()
                            } else if (!view.isFirstNameClearIconShown()) {
                                view.showFirstElement()
                            }
                            model.firstName = it
                        }

                        view.setOnLastNameTextChanged {

                            if (it.isNullOrEmpty()) {
                                view.hideSecondElement()
                            } else if (!view.isLastNameClearIconShown()) {
                                view.showSecondElement()
                            }

                            model.lastName = it
                        }
                    }

                    // Shows the fourth or sixth element for each name that is null or empty, and
                    // hides it for a filled one.
                    FormState.VALIDATION -> {
                        if (model.firstName.isNullOrEmpty()) view.showFourthElement() else view.hideFourthElement()
                        if (model.lastName.isNullOrEmpty()) view.showSixthElement() else view.hideSixthElement()
                    }

                    else -> {}
                }

        // Runs for every formState, after any listeners for the default state have been
        // registered.
        view.setFirstNameText(model.firstName)
        view.setLastNameText(model.lastName)
    }
}
