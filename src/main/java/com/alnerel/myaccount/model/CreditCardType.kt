/*
 * Maps card brands to code strings; fromCode returns null when no brand matches.
 */
package com.alnerel.myaccount.model

enum class CreditCardType(val code: String) {
    VISA("001"),
    MASTERCARD("002"),
    AMEX("003"),
    DISCOVER("004");

    companion object {
        fun fromCode(code: String) =
                values().firstOrNull { it.code == code }
    }
}
