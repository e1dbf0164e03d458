/*
 * Sets the given presenter directly into an FtueActivity's presenter field.
 */
package com.alnerel.myaccount;

public final class FtueActivityInjector {
    public static void injectPresenter(FtueActivity object, FtuePresenter presenter) {
        object.presenter = presenter;
    }
}
