/*
 * An Initializer that accepts the Application but neither stores it nor acts.
 */
package com.comcast.aiq.xa.di.network.initializers

import android.app.Application

@Suppress("UNUSED_PARAMETER")
class ApplicationInitializer(application: Application) : Initializer {

    override fun initialize() {
        // TODO: initialize
    }
}
