/*
 * Holds one static method that writes an AccountSettingsPresenter into the
 * accountSettingsPresenter field of an AccountSettingsActivity, with no state of its own.
 */
package com.alnerel.myaccount.settings;

import com.alnerel.myaccount.screen.presenter.AccountSettingsPresenter;

public final class AccountSettingsActivity_MembersInjector {

    public static void injectPresenter(AccountSettingsActivity instance,
        AccountSettingsPresenter accountSettingsPresenter) {
        instance.accountSettingsPresenter = accountSettingsPresenter;
    }
}
