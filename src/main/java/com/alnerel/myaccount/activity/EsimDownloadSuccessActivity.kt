/*
 * eSIM download success screen that builds its presenter lazily from intent extras and resumes it
 * on each foreground return.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.EsimDownloadSuccessPresenter
import com.alnerel.myaccount.screen.presenter.EsimDownloadSuccessPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class EsimDownloadSuccessActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var screenPresenterFactory: EsimDownloadSuccessPresenterFactory

    override val presenter: EsimDownloadSuccessPresenter by lazy {
        screenPresenterFactory.create(
            is5GCapable = intent.getBooleanExtra("is5GCapable", true),
            lineKey = intent.getStringExtra("lineKey").orEmpty(),
            deviceKey = intent.getStringExtra("deviceKey").orEmpty()
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the success state is refreshed after each return to the screen.
        presenter.resume()
    }

    companion object
}
