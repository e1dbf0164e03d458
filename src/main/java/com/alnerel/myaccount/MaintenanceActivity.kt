/*
 * Shows a maintenance screen whose headlines, business variants and contact visibility come from
 * the launching intent's extras.
 */
package com.alnerel.myaccount

import android.os.Bundle
import com.alnerel.myaccount.screen.presenter.MaintenancePresenterFactory
import ui.screen.BaseToolbarScreenActivity
import javax.inject.Inject

class MaintenanceActivity : BaseToolbarScreenActivity() {
    @Inject
    lateinit var presenterFactory: MaintenancePresenterFactory

    /**
     * Built on first use, which here is after super.onCreate. A missing string extra is passed as
     * null, and a missing contacts flag as false.
     */
    override val presenter by lazy {
        this.presenterFactory.createPresenter(
            intent.getStringExtra("Headline extra"),
            intent.getStringExtra("subheadline extra"),
            intent.getStringExtra("headlineBusiness"),
            intent.getStringExtra("subheadBusiness"),
            intent.getBooleanExtra("Show contacts extra", false),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        this.presenter.resume()
    }
}
