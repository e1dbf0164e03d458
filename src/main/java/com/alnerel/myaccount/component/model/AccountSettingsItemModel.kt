/*
 * Describes one account settings entry as a ComponentModel. The ItemType chooses which entry it
 * is, and the nullable card fields carry the payment-method details.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class AccountSettingsItemModel(
    val type: ItemType,
    val creditCard: CreditCard?,
    val hasNoCardOnFile: Boolean?,
    val isCardInvalid: Boolean?,
) : ComponentModel {

    enum class ItemType {
        CONTACT_INFO,
        CHANGE_PASSWORD,
        PAYMENT_METHOD,
        NOTIFICATION,
        LEGAL,
        PRIVACY_PREFERENCE,
        TAB_SETTINGS,
        PRIVACY_POLICY,

        PRIVACY_CENTER,

        LEVEL_MOVE
    }
}
