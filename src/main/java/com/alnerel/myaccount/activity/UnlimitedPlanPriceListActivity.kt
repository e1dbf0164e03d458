/*
 * Shows an unlimited plan price list from an injected presenter that is resumed on every onResume.
 */
package com.alnerel.myaccount.activity

import ui.screen.BaseToolbarScreenActivity
import com.alnerel.myaccount.screen.presenter.UnlimitedPlanPriceListPresenter
import javax.inject.Inject

class UnlimitedPlanPriceListActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var unlimitedPlanPriceListPresenter: UnlimitedPlanPriceListPresenter

    /**
     * The lazy block just returns the injected presenter, so injection has to finish before
     * presenter is read.
     */
    private val presenterLazy: UnlimitedPlanPriceListPresenter by lazy { unlimitedPlanPriceListPresenter }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override val presenter: UnlimitedPlanPriceListPresenter get() = presenterLazy
}
