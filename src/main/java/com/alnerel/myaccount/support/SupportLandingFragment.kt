/*
 * Support landing tab fragment that reports the SUPPORT tab name as its screen name, resumes its
 * presenter on each resume and disposes it when destroyed.
 */
package com.alnerel.myaccount.support

import com.alnerel.myaccount.component.model.NavigationTab
import com.alnerel.myaccount.screen.presenter.SupportLandingPresenter
import javax.inject.Inject
import ui.screen.BaseScreenFragment

class SupportLandingFragment : BaseScreenFragment() {

    @Inject
    lateinit var supportLandingPresenter: SupportLandingPresenter

    /**
     * Cached presenter for this Fragment
     */
    override val presenter: SupportLandingPresenter by lazy {
        supportLandingPresenter
    }

    /**
     * Uses the enum constant's name, so the screen name is the string "SUPPORT".
     */
    override fun screenName() = NavigationTab.SUPPORT.name


    override fun onDestroy() {
        // Disposes before calling super.onDestroy, the reverse of the order used in onResume.
        presenter.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }
}
