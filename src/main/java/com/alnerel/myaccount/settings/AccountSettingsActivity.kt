/*
 * Account settings screen whose only job is to supply its injected presenter to the base screen
 * activity.
 */
package com.alnerel.myaccount.settings

import com.alnerel.myaccount.screen.presenter.AccountSettingsPresenter
import javax.inject.Inject
import ui.screen.BaseScreenActivity

class AccountSettingsActivity : BaseScreenActivity() {
    companion object;

    @Inject
    lateinit var accountSettingsPresenter: AccountSettingsPresenter

    /**
     * Cached presenter for this Activity
     */
    override val presenter: AccountSettingsPresenter by lazy {
        // Read on first use of presenter, so injection must finish before presenter is touched, or
        // the lateinit access throws.
        accountSettingsPresenter
    }
}
