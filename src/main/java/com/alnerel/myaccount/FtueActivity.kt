/*
 * Hosts a first-run screen whose logic lives in the injected presenter. Creating the screen starts
 * the presenter's state monitoring, and destroying it tears the presenter down. Each resume hands
 * the presenter the authorization response and exception parsed from the most recent intent.
 */
package com.alnerel.myaccount

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import ui.screen.BaseToolbarScreenActivity

class FtueActivity : BaseToolbarScreenActivity() {
    @Inject
    override lateinit var presenter: FtuePresenter

    /**
     * Holds the launch intent and is replaced by any later intent, so onResume parses the newest
     * one; it is kept after use, so every resume reports it again.
     */
    private var latestIntent: Intent? = null

    override fun onBackPressed() {
        // Back sends the whole task to the background instead of finishing this activity.
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        latestIntent = this@FtueActivity.intent
        presenter.startMonitoringState()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        latestIntent = intent
    }

    override fun onResume() {
        super.onResume()
        latestIntent?.let {
            presenter.onAuthorizationResult(
                AuthorizationResponse.fromIntent(it),
                AuthorizationException.fromIntent(it)
            )
        }
    }
}
