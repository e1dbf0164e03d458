package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.AppResourceProviders

/**
 * Generates card information string based on credit card info and resource providers
 * @receiver is CreditCard.
 * @param resourceProvider is AppResourceProviders object to retrieve strings.
 * @return a string is generated based on what credit card type and last four digits of card number is available in the receiver.
 */
fun CreditCard.infoString(resourceProvider: AppResourceProviders): String = when (type) {
    // Used as an expression, this when must cover every CreditCard.Type, so a new type needs its
    // own branch here or it will not compile.
    CreditCard.Type.VISA -> resourceProvider.strings.getVisaDetails(lastFour)

    CreditCard.Type.MASTERCARD -> resourceProvider.strings.getMastercardDetails(lastFour)

    CreditCard.Type.AMEX -> resourceProvider.strings.getAmexDetails(lastFour)

    CreditCard.Type.DISCOVER -> resourceProvider.strings.getDiscoverDetails(lastFour)
}
