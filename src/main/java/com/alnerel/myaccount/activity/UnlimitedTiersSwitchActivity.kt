/*
 * Shows a screen for switching unlimited tiers on one line. The line's key comes from the intent,
 * and the presenter is resumed on each onResume.
 */
package com.alnerel.myaccount.activity

import ui.screen.BaseToolbarScreenActivity
import com.alnerel.myaccount.screen.presenter.UnlimitedTiersSwitchPresenter
import com.alnerel.myaccount.screen.presenter.UnlimitedTiersSwitchPresenterFactory
import javax.inject.Inject

class UnlimitedTiersSwitchActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var unlimitedTiersSwitchPresenterFactory: UnlimitedTiersSwitchPresenterFactory

    private val presenterLazy: UnlimitedTiersSwitchPresenter by lazy {
        // A missing line key reaches the factory as an empty string rather than null.
        unlimitedTiersSwitchPresenterFactory.createPresenter(intent.getStringExtra(EXTRA_LINE_KEY).orEmpty())
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override val presenter: UnlimitedTiersSwitchPresenter get() = presenterLazy

    companion object {
        const val EXTRA_LINE_KEY = "lineKey"
    }
}
