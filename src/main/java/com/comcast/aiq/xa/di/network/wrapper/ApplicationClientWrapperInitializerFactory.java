package com.comcast.aiq.xa.di.network.wrapper;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationClientWrapperInitializerFactory implements dagger.internal.Factory<ApplicationClientWrapperInitializer> {
    private final Provider<Application> applicationProvider;

    public ApplicationClientWrapperInitializerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplicationClientWrapperInitializer get() {
        return new ApplicationClientWrapperInitializer(applicationProvider.get());
    }

    public static ApplicationClientWrapperInitializerFactory create(Provider<Application> applicationProvider) {
        return new ApplicationClientWrapperInitializerFactory(applicationProvider);
    }
}
