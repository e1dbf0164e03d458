/*
 * Assigns the given presenter to the activity's accountSettingsPresenter field, replacing any
 * earlier value. The field must stay non-private for this to compile.
 */
package com.alnerel.myaccount.settings;

import com.alnerel.myaccount.screen.presenter.AccountSettingsPresenter;

public final class AccountSettingsActivityInjector {
    public static void injectPresenter(AccountSettingsActivity instance, AccountSettingsPresenter presenter) {
        instance.accountSettingsPresenter = presenter;
    }
}
