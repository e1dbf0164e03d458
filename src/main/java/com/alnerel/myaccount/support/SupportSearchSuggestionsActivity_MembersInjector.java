/*
 * One static method writes a SupportSearchSuggestionsPresenter into the
 * supportSearchSuggestionsPresenter field of a SupportSearchSuggestionsActivity, keeping no state.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.SupportSearchSuggestionsPresenter;

public final class SupportSearchSuggestionsActivity_MembersInjector {

  public static void injectPresenter(SupportSearchSuggestionsActivity instance,
      SupportSearchSuggestionsPresenter presenter) {
    instance.supportSearchSuggestionsPresenter = presenter;
  }
}
