/*
 * Holds the Application and hands out it, its application context and the default
 * SharedPreferences to the factories, which wrap each result in a null check.
 */
package com.comcast.aiq.xa.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

@SuppressWarnings("WeakerAccess")
public class AppModule {

    // Declare what application you are going to inject
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public Application getApplication() { return application;}

    public Context provideContext(){
        return application.getApplicationContext();
    }

    /**
     * Reads the default preferences file for the given context; the component memoizes the result,
     * so this runs once per component.
     */
    public SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
