/*
 * Screen activity whose presenter is built on first use from the injected factory; every resume
 * calls present, so the screen is shown again each time it returns to the foreground.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.ADPPaymentSelectorPresenter
import com.alnerel.myaccount.screen.presenter.ADPPaymentSelectorPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class ADPPaymentSelectorActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var adpPaymentSelectorPresenterFactory: ADPPaymentSelectorPresenterFactory

    override val presenter: ADPPaymentSelectorPresenter by lazy {
        // The key stays null when the intent has no extras or no "deviceKey" string; it is passed
        // through without a default.
        adpPaymentSelectorPresenterFactory.create(intent.extras?.getString("deviceKey"))
    }

    override fun onResume() {
        super.onResume()
        presenter.present()
    }

    companion object
}
