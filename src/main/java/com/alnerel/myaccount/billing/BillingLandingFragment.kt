/*
 * Billing tab fragment that gets its presenter by injection, reports the BILLING tab's enum name
 * as its screen name, and passes activity results on to the presenter.
 */
package com.alnerel.myaccount.billing

import android.content.Intent
import com.alnerel.myaccount.component.model.NavigationTab
import com.alnerel.myaccount.screen.presenter.BillingLandingPresenter
import ui.screen.BaseScreenFragment
import javax.inject.Inject

class BillingLandingFragment : BaseScreenFragment() {

    @Inject
    lateinit var billingLandingPresenter: BillingLandingPresenter

    /**
     * Reading the injected field is put off until first access, so injection must finish before
     * the presenter is used; after that the same instance is reused.
     */
    private val presenterLazy = lazy { billingLandingPresenter }

    override fun screenName() = NavigationTab.BILLING.name

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request and result codes go to the presenter; the returned Intent data is seen
        // only by the base class.
        presenter.onActivityResult(requestCode, resultCode)
    }

    override val presenter: BillingLandingPresenter get() = presenterLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
