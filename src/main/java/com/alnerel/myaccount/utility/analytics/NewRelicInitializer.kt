/*
 * Starts the New Relic agent with the configured application token when start is called.
 */
package com.alnerel.myaccount.utility.analytics

import android.content.Context
import com.newrelic.agent.android.NewRelic
import app.config.AppConfiguration

class NewRelicInitializer(private val context: Context,
                          private val appConfiguration: AppConfiguration) {

    fun start() {
        // The token is read here, so the configuration must hold it before start runs.
        NewRelic.withApplicationToken(appConfiguration.newRelicToken).start(context)
    }
}
