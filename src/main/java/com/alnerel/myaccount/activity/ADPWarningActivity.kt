/*
 * Screen activity that builds its presenter lazily from the injected factory using the launching
 * intent's device key, and resumes the presenter on every foreground return.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.ADPWarningPresenter
import com.alnerel.myaccount.screen.presenter.ADPWarningPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class ADPWarningActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var additionaDPWarningPresenterFactory: ADPWarningPresenterFactory

    override val presenter: ADPWarningPresenter by lazy {
        // A missing "deviceKey" extra becomes an empty string, so the factory never gets a null
        // key.
        additionaDPWarningPresenterFactory.create(deviceKey = intent.getStringExtra("deviceKey").orEmpty())
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    companion object
}
