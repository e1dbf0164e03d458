/*
 * Screen activity that uses an injected presenter as is and asks it to load each time the activity
 * resumes.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.DamagedLostStolenPresenter
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class DamagedLostStolenActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var damagedLostStolenPresenter: DamagedLostStolenPresenter

    override val presenter: DamagedLostStolenPresenter by lazy { damagedLostStolenPresenter }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so content is loaded again after each return.
        presenter.load()
    }

}
