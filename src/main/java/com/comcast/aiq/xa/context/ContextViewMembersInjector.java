package com.comcast.aiq.xa.context;

import com.comcast.aiq.xa.viewmodel.ViewModelFactory;

import javax.inject.Provider;

public final class ContextViewMembersInjector implements dagger.MembersInjector<ContextView> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ContextViewMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<ContextView> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ContextViewMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ContextView instance) {
        instance.setViewModelFactory(viewModelFactoryProvider.get());
    }
}
