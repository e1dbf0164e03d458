/*
 * Writes the given ContactInfoPresenter into the activity's contactInfoPresenter field, as is,
 * with no checks.
 */
package com.alnerel.myaccount.settings;

import com.alnerel.myaccount.screen.presenter.ContactInfoPresenter;

public final class ContactInfoActivityInjector {
    public static void injectPresenter(ContactInfoActivity instance, ContactInfoPresenter presenter) {
        instance.contactInfoPresenter = presenter;
    }
}
