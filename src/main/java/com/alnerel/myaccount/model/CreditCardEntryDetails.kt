/*
 * Holds the inputs for the card entry flow (hosted form settings, account info and an optional
 * current address) and builds three form models from them at construction. The web form model is
 * fixed, but the name and address models are var, so swapping either one changes what
 * isReadyToSubmit reads next. isReadyToSubmit gates submission on the required name and address
 * fields and on the digit limits in the companion object.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.BillingAddressEntryCardModel
import com.alnerel.myaccount.component.model.HopWebViewModel
import com.alnerel.myaccount.component.model.NameEntryCardModel
import com.alnerel.myaccount.utility.isNotNullOrEmpty
import com.alnerel.myaccount.utility.isValidAddressField

class CreditCardEntryDetails(
        val hopUrl: String,
        val cpcUrl: String,
        val hopInitScript: String,
        val hopSubmitTemplate: HopSubmitTemplate,
        val hopInit: HopInit,
        val accountInfo: AccountInfo,
        responseCodes: List<HopResponseCodes>,
        val currentAddress: BillingAddress?
) {
    val hopFormModel = HopWebViewModel(hopInitScript, hopUrl, cpcUrl, responseCodes)
    /**
     * When currentAddress is null, both names start null, so isReadyToSubmit returns false until a
     * name is set.
     */
    var nameFormModel = NameEntryCardModel(currentAddress?.firstName, currentAddress?.lastName)
    var addressFormModel = BillingAddressEntryCardModel(currentAddress?.address)

    fun isReadyToSubmit(): Boolean {
        // Inside run, address1 through zip come from addressFormModel; a null address2 passes
        // because null != false is true, while a present address2 must pass both limits.
        addressFormModel.run {
            // Address line 1 must be present; each line that is present must be within the digit
            // limits (address line 2 is optional)
            return address1.isNotNullOrEmpty()
                    && nameFormModel.firstName.isNotNullOrEmpty()
                    && nameFormModel.lastName.isNotNullOrEmpty()
                    && address1?.isValidAddressField(ADDRESS_LINE_MAX_DIGIT_COUNT, ADDRESS_LINE_MAX_CONSECUTIVE_DIGIT_COUNT) == true
                    && address2?.isValidAddressField(ADDRESS_LINE_MAX_DIGIT_COUNT, ADDRESS_LINE_MAX_CONSECUTIVE_DIGIT_COUNT) != false
                    && city.isNotNullOrEmpty()
                    && state.isNotNullOrEmpty()
                    && zip.isNotNullOrEmpty()
        }
    }

    companion object {
        const val ADDRESS_LINE_MAX_DIGIT_COUNT = 12
        const val ADDRESS_LINE_MAX_CONSECUTIVE_DIGIT_COUNT = 8
    }
}
