/*
 * Binds the account summary row: the holder's full name from firstName and lastName, a fixed
 * account-holder label, and an account-number title.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.view.SimpleComponentView
import com.alnerel.myaccount.screen.model.AccountSettingsModel.AccountSettingsState

class AccountSettingsSummaryPresenter(
    private val resourceProvider: AppResourceProviders
) :
    ComponentPresenter<SimpleComponentView, AccountSettingsState> {
    override fun present(view: SimpleComponentView, model: AccountSettingsState) {
        view.setSecondText(
            resourceProvider.stringProvider.getFullName(
                model.firstName,
                model.lastName
            )
        )
        view.setThirdText(resourceProvider.stringProvider.accountHolder)
        // idValue is handed to the string provider, which builds the whole title around it instead
        // of the presenter joining label and number.
        view.setFirstText(
            resourceProvider.stringProvider.getAccountNumberTitle(model.idValue)
        )
    }
}
