/*
 * Builds a presenter from three extras (line, device IMEI, device key) and calls onUpgradeSelected
 * on every resume, not only the first.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.NdelUpgradeDetailsPresenter
import com.alnerel.myaccount.screen.presenter.NdelUpgradeDetailsPresenterFactory
import javax.inject.Inject
import ui.screen.BaseScreenActivity

class NdelUpgradeDetailsActivity : BaseScreenActivity() {

    @Inject
    lateinit var presenterFactory: NdelUpgradeDetailsPresenterFactory

    /**
     * These keys use snake_case, unlike the "lineKey" extra read by the other activities; any
     * missing extra becomes an empty string before create is called.
     */
    override val presenter: NdelUpgradeDetailsPresenter by lazy {
        val line = intent.getStringExtra("line_key") ?: ""
        val deviceImei = intent.getStringExtra("device_imei") ?: ""
        val deviceKey =  intent.getStringExtra("device_key") ?: ""
        presenterFactory.create(line, deviceImei, deviceKey)
    }

    override fun onResume() {
        super.onResume()
        presenter.onUpgradeSelected()
    }

    companion object

}
