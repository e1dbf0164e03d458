/*
 * Runs XaSdk.init with the app and dependencies, then returns a new messenger launcher.
 */
package com.comcast.aiq.xa.di;

import android.app.Application;

public final class XaComponentFactory {
    public static XaComponent create(Application app, XaComponent.Dependencies deps) {
        XaSdk.init(app, deps);
        return new MessengerLauncher();
    }
}
