/*
 * Binds a billing address entry card view to its model, and what it does depends on the model's
 * form state. In the DEFAULT state it registers click, focus and text listeners on the view. The
 * text listeners write each typed value back into the model's mutable fields and pair show and
 * hide calls on other view elements. It then copies the view's current values into the model. In
 * the VALIDATION state it reads those model fields and shows or hides each field's indicator,
 * setting error text for the two address lines, so validation sees whatever the DEFAULT listeners
 * and initial copy stored.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.BillingAddressEntryCardModel
import com.alnerel.myaccount.component.model.FormState
import com.alnerel.myaccount.component.view.BillingAddressEntryCardView
import com.alnerel.myaccount.utility.UsStateResources
import com.alnerel.myaccount.utility.isNotNullOrEmpty
import com.alnerel.myaccount.utility.isValidAddressField
import logging.Logger

class BillingAddressEntryCardPresenter(
        override val componentEventManager: ComponentEventManager,
        private val resourceProvider: AppResourceProviders,
        private val stringArrayProvider: UsStateResources
) : EventEmittingComponentPresenter<BillingAddressEntryCardView, BillingAddressEntryCardModel> {

    /**
     * Every listener closure captures this model instance, so later user input mutates the same
     * object the caller passed in.
     */
    override fun present(view: BillingAddressEntryCardView, model: BillingAddressEntryCardModel) {
        when (model.formState) {
            FormState.DEFAULT -> {
                // Each of the four click handlers only sets the hint of the field that was
                // clicked, and all of them use the same generic field hint string.
                view.setOnAddress1Click { view.setAddress1Hint(resourceProvider.strings.getFieldHint()) }
                view.setOnAddress2Click { view.setAddress2Hint(resourceProvider.strings.getFieldHint()) }
                view.setOnCityClick { view.setCityHint(resourceProvider.strings.getFieldHint()) }
                view.setOnStateClick { view.setStateHint(resourceProvider.strings.getFieldHint()) }
                // Gaining focus hides the paired element only when address1 already holds text,
                // while losing focus always shows it again. The model value is read when the event
                // fires, so it reflects the latest text-change update.
                view.setOnAddress1FocusChanged { hasFocus ->
                    when (hasFocus) {
                        true -> if (model.address1.isNotNullOrEmpty()) {
                            view.hideState()
                        }
                        false -> view.showState()
                    }
                }
                view.setOnAddress2FocusChanged { hasFocus ->
                    when (hasFocus) {
                        true -> if (model.address2.isNotNullOrEmpty()) {
                            view.hidePostalCode()
                        }
                        false -> view.showPostalCode()
                    }
                }
                view.setOnCityFocusChanged { hasFocus ->
                    when (hasFocus) {
                        true -> if (model.city.isNotNullOrEmpty()) {
                            view.hideCountry()
                        }
                        false -> view.showCountry()
                    }
                }

                // Both arrays are fetched once per present call and captured by the dropdown
                // listener, and they must line up by position: picking the third name yields
                // stateValues[2].
                val stateValues = stringArrayProvider.getUsStateCodes()
                val stateList = stringArrayProvider.getUsStateNames()
                view.setOnStateDropdownClick {
                    try {
                        // The picker lists state names; the picked index selects the matching state code.
                        view.showStatePicker(stateList) { id ->
                            try {
                                // If the names list is longer than the codes list, an index past
                                // the end of the codes throws, gets logged, and leaves both the
                                // model state and the state text unchanged.
                                val stateVal = stateValues[id]
                                view.setStateText(stateVal)
                                // The state reaches the model only through this picker callback
                                // and the initial copy below, because no state text listener is
                                // registered.
                                model.state = stateVal
                                // Matches the VALIDATION branch, which calls showEmail only while
                                // the state is empty.
                                view.hideEmail()
                            } catch (index: IndexOutOfBoundsException) {
                                Logger.error("There is an error occured while trying to select a state.", index)
                            }
                        }
                    } catch (indexException: IndexOutOfBoundsException) {
                        // This outer catch guards the showStatePicker call itself, and the
                        // selection callback has its own catch.
                        Logger.error(indexException.message)
                    }
                }

                view.setOnZipFocusChanged { hasFocus ->
                    when (hasFocus) {
                        true -> if (model.zip.isNotNullOrEmpty()) {
                            view.hidePhone()
                        }
                        false -> view.showPhone()
                    }
                }
                // Empty text shows state and line1, and line1 is the same element VALIDATION uses
                // for address1 errors. Non-empty text always hides line1 but hides state only
                // while isAddress1RequiredShown is true. The model is updated after either branch.
                view.setOnAddress1TextChanged { text ->
                    if (text.isNullOrEmpty()) {
                        view.showState()
                        view.showLine1()
                    } else {
                        if (view.isAddress1RequiredShown()) {
                            view.hideState()
                        }
                        view.hideLine1()
                    }
                    model.address1 = text
                }
                // Unlike the other text listeners, this one never toggles line2, so a line2 error
                // set by VALIDATION stays until the next validation pass.
                view.setOnAddress2TextChanged { text ->
                    if (text.isNullOrEmpty()) {
                        view.showPostalCode()
                    } else {
                        if (view.isAddress2RequiredShown()) {
                            view.hidePostalCode()
                        }
                    }
                    model.address2 = text
                }
                // showCity and hideCity are the same indicator the VALIDATION branch toggles for
                // an empty city.
                view.setOnCityTextChanged { text ->
                    if (text.isNullOrEmpty()) {
                        view.showCountry()
                        view.showCity()
                    } else {
                        if (view.isCityRequiredShown()) {
                            view.hideCountry()
                        }
                        view.hideCity()
                    }
                    model.city = text
                }
                // showExtraLine and hideExtraLine mirror the VALIDATION branch's empty-zip check.
                view.setOnZipTextChanged { text ->
                    if (text.isNullOrEmpty()) {
                        view.showPhone()
                        view.showExtraLine()
                    } else {
                        if (view.isZipRequiredShown()) {
                            view.hidePhone()
                        }
                        view.hideExtraLine()
                    }
                    model.zip = text
                }
                // Seeds the model from what the view already shows, so prefilled fields count for
                // validation even if no text-change event ever fires.
                model.address1 = view.address1
                model.address2 = view.address2
                model.city = view.city
                model.state = view.state
                model.zip = view.getZip()

            }
            FormState.VALIDATION -> {
                // A null or empty address1 gets the required-field message; otherwise the text
                // must pass isValidAddressField with the arguments 12 and 8.
                if (model.address1.isNullOrEmpty()) {
                    view.setLine1Text(resourceProvider.strings.getErrorRequiredFieldAddressLine1())
                    view.showLine1()
                } else {
                    // Copying the property into a local val lets the compiler smart-cast it to
                    // non-null.
                    val address1 = model.address1
                    if (address1 != null) {
                        if (!address1.isValidAddressField(12, 8)) {
                            view.setLine1Text(resourceProvider.strings.getInvalidAddressError())
                            view.showLine1()
                        } else {
                            view.hideLine1()
                        }
                    }
                }
                // Address2 is optional, so null skips the check and leaves line2 as it was, but an
                // empty string is still passed to isValidAddressField.
                val address2 = model.address2
                if (address2 != null) {
                    if (!address2.isValidAddressField(12, 8)) {
                        view.setLine2Text(resourceProvider.strings.getInvalidAddressError())
                        view.showLine2()
                    } else {
                        view.hideLine2()
                    }
                }
                if (model.city.isNullOrEmpty()) {
                    view.showCity()
                } else {
                    view.hideCity()
                }
                if (model.state.isNullOrEmpty()) {
                    view.showEmail()
                } else {
                    view.hideEmail()
                }
                if (model.zip.isNullOrEmpty()) {
                    view.showExtraLine()
                } else {
                    view.hideExtraLine()
                }
            }
        }
    }
}
