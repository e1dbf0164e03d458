/*
 * Shows protection plan details for one device, which is identified by four intent extras passed
 * to the factory: OS, display name, make and model. Every resume calls retry on the presenter,
 * including the first resume after creation.
 */
package com.alnerel.myaccount.devices

import com.alnerel.myaccount.screen.presenter.ProtectionPlanDetailsPresenterFactory
import javax.inject.Inject
import ui.screen.BaseScreenActivity

class ProtectionPlanDetailsActivity : BaseScreenActivity() {

    @Inject
    lateinit var presenterFactory: ProtectionPlanDetailsPresenterFactory

    override val presenter
        get() = presenterLazy

    override fun onResume() {
        super.onResume()
        presenter.retry()
    }

    private val presenterLazy by lazy {
        // Any of these four values is null when its extra is absent.
        presenterFactory.createPlanDetailsPresenter(
                intent.getStringExtra("deviceOs"),
                intent.getStringExtra("displayName"),
                intent.getStringExtra("deviceMake"),
                intent.getStringExtra("deviceModel"))
    }

    companion object
}
