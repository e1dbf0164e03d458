/*
 * Hosts a toolbar screen whose presenter is built from the "lineKey" extra and reloaded on every
 * resume.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.PayAsYouGoPresenter
import com.alnerel.myaccount.screen.presenter.PayAsYouGoPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class PayAsYouGoActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory : PayAsYouGoPresenterFactory

    override val presenter: PayAsYouGoPresenter by lazy {
        // A missing extras bundle and a missing key both fall back to an empty string, so create
        // never gets null.
        presenterFactory.create(intent.extras?.getString("lineKey") ?: "")
    }

    override fun onResume() {
        super.onResume()
        presenter.reload()
    }

    companion object
}
