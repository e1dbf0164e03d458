/*
 * Fills the account liability section of the account settings screen from an AccountSettingsState.
 * The present method reads liabilityType to decide which name pair (the account holder's or the
 * business representative's) goes into the phone slot and which into the type slot, and it sets a
 * matching address label. It then writes the account-number label and idValue into the name and
 * title slots on every path. All text comes from the stringProvider of the injected
 * AppResourceProviders.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.BasicComponentView
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.screen.model.AccountSettingsModel.AccountSettingsState

class AccountSettingsLiabilityPresenter(
    private val resourceProvider: AppResourceProviders
) : ComponentPresenter<BasicComponentView, AccountSettingsState> {
    override fun present(view: BasicComponentView, model: AccountSettingsState) {
        // The two liability types swap the name slots: personal shows the business representative
        // in the phone text and the account holder in the type text, and business does the reverse.
        when (model.liabilityType) {
            AccountInfo.LiabilityType.PERSONAL_LIABLE -> {
                // Both branches set the same account holder label here; only the address label and
                // the two names differ.
                view.setEmailText(resourceProvider.stringProvider.getProviderBusinessAccountHolder())
                // businessRepresentativeContact is nullable, so a missing contact passes null for
                // both name parts and getFullName decides what is shown.
                view.setPhoneText(
                    resourceProvider.stringProvider.getFullName(
                        model.businessRepresentativeContact?.firstName,
                        model.businessRepresentativeContact?.lastName
                    )
                )
                view.setAddressText(resourceProvider.stringProvider.authorizedBusinessRepresentativeLabel)
                view.setTypeText(
                    resourceProvider.stringProvider.getFullName(
                        model.firstName,
                        model.lastName
                    )
                )
            }
            AccountInfo.LiabilityType.BUSINESS_LIABLE -> {
                view.setEmailText(resourceProvider.stringProvider.getProviderBusinessAccountHolder())
                view.setPhoneText(
                    resourceProvider.stringProvider.getFullName(
                        model.firstName,
                        model.lastName
                    )
                )
                // This is the only line where the business-liable path differs from the personal
                // path besides the swapped names.
                view.setAddressText(resourceProvider.stringProvider.businessLiableLabel)
                view.setTypeText(
                    resourceProvider.stringProvider.getFullName(
                        model.businessRepresentativeContact?.firstName,
                        model.businessRepresentativeContact?.lastName
                    )
                )
            }
            else -> {}
        }
        // This runs for every liability type, including any type that falls into the empty else.
        // An unmatched type still gets its account number, but this method leaves the email,
        // phone, address and type slots untouched.
        view.setNameText(resourceProvider.stringProvider.comcastBusinessAccountNumber)
        view.setTitleText(model.idValue)
    }
}
