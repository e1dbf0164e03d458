/*
 * Sets MessengerActivity's two injected fields, viewModelFactory and callbacks, from their
 * providers whenever injectMembers is called.
 */
package com.comcast.aiq.xa.view;

import com.comcast.aiq.xa.callback.XaCallbacks;
import com.comcast.aiq.xa.viewmodel.ViewModelFactory;

import javax.inject.Provider;

public final class MessengerActivityMembersInjector implements dagger.MembersInjector<MessengerActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<XaCallbacks> callbacksProvider;

    /**
     * The constructor keeps only the providers; nothing is fetched until injectMembers runs.
     */
    public MessengerActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<XaCallbacks> callbacksProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.callbacksProvider = callbacksProvider;
    }

    public static dagger.MembersInjector<MessengerActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<XaCallbacks> callbacksProvider) {
        return new MessengerActivityMembersInjector(viewModelFactoryProvider, callbacksProvider);
    }

    @Override
    public void injectMembers(MessengerActivity instance) {
        // Each provider is asked again on every injection, so a new activity gets whatever
        // instance the provider returns at that time.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.callbacks = callbacksProvider.get();
    }
}
