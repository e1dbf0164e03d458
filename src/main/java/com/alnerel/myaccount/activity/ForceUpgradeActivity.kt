/*
 * Screen that the user cannot leave by back; the injected presenter is started on each resume and
 * disposed on each pause.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.ForceUpgradePresenter
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class ForceUpgradeActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var forceUpgradePresenter: ForceUpgradePresenter

    override val presenter: ForceUpgradePresenter by lazy { forceUpgradePresenter }

    // Back navigation is ignored on this screen.
    override fun onBackPressed() {}

    override fun onPause() {
        super.onPause()
        // Pairs with start in onResume, so each foreground period has one start followed by one
        // dispose.
        presenter.dispose()
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }
}
