package com.comcast.aiq.xa.di;

import android.app.Application;

/**
 * Builds and holds the component from the external {@link com.comcast.aiq.xa.di.XaComponent.Dependencies}
 * together with the application it was initialized with.
 */
public class XaSdk {
    private static Application application;
    private static AppComponent component;

    /**
     * Must run before getComponent or getApplication, which return null until then. A second call
     * replaces both statics with a new component.
     */
    public static void init(Application application, XaComponent.Dependencies deps) {
        XaSdk.application = application;
        component = DaggerXaComponent.builder()
                .dependencies(deps)
                .appModule(new AppModule(application))
                .build();

        // Needs the finished component, because the wrapper is built from that component's
        // initializer set.
        component.getHttpClientWrapper().initialize();

    }

    public static Application getApplication() {
        return application;
    }

    public static AppComponent getComponent() {
        return component;
    }
}
