/*
 * Binds a directly injected presenter to a toolbar screen, tracking a screen view on resume and
 * clearing its disposables on pause.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.PushNotificationsPresenter
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class PushNotificationsActivity : BaseToolbarScreenActivity() {

    @Inject
    override lateinit var presenter: PushNotificationsPresenter

    override fun onResume() {
        // Unlike the other screens here, the presenter call runs before super.onResume.
        presenter.trackScreenView()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.clearDisposables()
    }
}
