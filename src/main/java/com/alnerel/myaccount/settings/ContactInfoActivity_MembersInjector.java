/*
 * One static method stores a ContactInfoPresenter in the contactInfoPresenter field of a
 * ContactInfoActivity, and the class holds no state.
 */
package com.alnerel.myaccount.settings;

import com.alnerel.myaccount.screen.presenter.ContactInfoPresenter;

public final class ContactInfoActivity_MembersInjector {

  public static void injectPresenter(ContactInfoActivity instance,
      ContactInfoPresenter contactInfoPresenter) {
    instance.contactInfoPresenter = contactInfoPresenter;
  }
}
