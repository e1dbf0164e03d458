/*
 * Hosts a toolbar screen whose presenter takes the "code" and "lineKey" extras and follows the
 * activity's lifecycle, resumed after onResume and paused after onPause.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.PlanSwitchWarningPresenter
import com.alnerel.myaccount.screen.presenter.PlanSwitchWarningPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class PlanSwitchWarningActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var planSwitchWarningPresenterFactory: PlanSwitchWarningPresenterFactory

    override val presenter: PlanSwitchWarningPresenter by lazy {
        // Argument order is code then line key; either missing extra becomes an empty string.
        planSwitchWarningPresenterFactory.createPresenter(intent.getStringExtra("code") ?: "", intent.getStringExtra("lineKey") ?: "")
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    companion object

}
