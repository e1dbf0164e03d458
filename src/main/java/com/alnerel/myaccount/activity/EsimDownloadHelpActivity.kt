/*
 * eSIM download help screen that builds its presenter from the launching intent's extras and
 * resumes it on each foreground return.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.EsimDownloadHelpScreenPresenter
import com.alnerel.myaccount.screen.presenter.EsimDownloadHelpScreenPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class EsimDownloadHelpActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var screenPresenterFactory: EsimDownloadHelpScreenPresenterFactory

    override val presenter: EsimDownloadHelpScreenPresenter by lazy {
        screenPresenterFactory.create(
            is5GCapable = intent.getBooleanExtra("is_5G_capable", false),
            lineKey = intent.getStringExtra("lineKey").orEmpty(),
            reasonCode = intent.getStringExtra("reasonCode").orEmpty(),
            deviceKey = intent.getStringExtra("deviceKey").orEmpty()
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    companion object
}
