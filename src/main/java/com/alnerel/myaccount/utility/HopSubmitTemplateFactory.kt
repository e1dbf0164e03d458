/*
 * Assembles the HopSubmitTemplate for submission by copying fields out of one
 * CreditCardEntryDetails. Names and billing address come from the form models. Action, country,
 * currency, fingerprint, shipping method, shipping email and two merchant-defined fields are
 * carried over from the template already in the details. Request IP, merchant reference, customer
 * ID and originating system code come from the HopInit. Email, phone, service address and account
 * number come from the account info, and a null user or service address leaves those fields null.
 * One slot is fixed to "ANDROID". Arguments are positional, so their order must match
 * HopSubmitTemplate's parameters.
 */
package com.alnerel.myaccount.utility

import com.alnerel.myaccount.model.CreditCardEntryDetails
import com.alnerel.myaccount.model.HopSubmitTemplate

class HopSubmitTemplateFactory {

    fun buildSubmitTemplate(creditCardEntryDetails: CreditCardEntryDetails): HopSubmitTemplate {
        return HopSubmitTemplate(
            creditCardEntryDetails.hopSubmitTemplate.action,
            creditCardEntryDetails.nameFormModel.firstName,
            creditCardEntryDetails.nameFormModel.lastName,
            creditCardEntryDetails.addressFormModel.address1,
            creditCardEntryDetails.addressFormModel.address2,
            creditCardEntryDetails.addressFormModel.city,
            creditCardEntryDetails.addressFormModel.state,
            creditCardEntryDetails.addressFormModel.zip,
            creditCardEntryDetails.hopSubmitTemplate.billTo_country,
            creditCardEntryDetails.accountInfo.user?.email,
            creditCardEntryDetails.hopInit.requestIP,
            creditCardEntryDetails.hopSubmitTemplate.purchaseTotals_currency,
            creditCardEntryDetails.hopSubmitTemplate.deviceFingerprintID,
            creditCardEntryDetails.hopSubmitTemplate.shipTo_shippingMethod,
            creditCardEntryDetails.hopSubmitTemplate.shipTo_email,
            creditCardEntryDetails.hopInit.merchantReferenceCode,
            creditCardEntryDetails.accountInfo.serviceAddress?.address1,
            creditCardEntryDetails.accountInfo.serviceAddress?.address2,
            creditCardEntryDetails.accountInfo.serviceAddress?.city,
            creditCardEntryDetails.accountInfo.serviceAddress?.state,
            creditCardEntryDetails.accountInfo.serviceAddress?.zip,
            creditCardEntryDetails.accountInfo.user?.primaryPhone,
            creditCardEntryDetails.hopSubmitTemplate.merchantDefinedData_field7,
            "ANDROID",
            creditCardEntryDetails.accountInfo.cableAccountNumber,
            creditCardEntryDetails.hopInit.customerID,
            creditCardEntryDetails.hopInit.originatingSystem_code,
            creditCardEntryDetails.hopSubmitTemplate.merchantDefinedData_field17
        )
    }

    companion object
}
