/*
 * Stores the presenter in the activity's supportSearchSuggestionsPresenter field, replacing any
 * earlier value; the field must stay package-visible.
 */
package com.alnerel.myaccount.support;

import com.alnerel.myaccount.screen.presenter.SupportSearchSuggestionsPresenter;

public final class SupportSearchSuggestionsActivityInjector {
    public static void injectPresenter(SupportSearchSuggestionsActivity instance, SupportSearchSuggestionsPresenter presenter) {
        instance.supportSearchSuggestionsPresenter = presenter;
    }
}
