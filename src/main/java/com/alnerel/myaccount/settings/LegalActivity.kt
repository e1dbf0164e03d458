/*
 * Legal screen that hands its injected presenter to the base activity and reloads it each time the
 * screen resumes.
 */
package com.alnerel.myaccount.settings

import com.alnerel.myaccount.screen.presenter.LegalPresenter
import javax.inject.Inject
import ui.screen.BaseScreenActivity

class LegalActivity : BaseScreenActivity() {
    @Inject
    lateinit var legalPresenter: LegalPresenter

    /**
     * Cached presenter for this Activity
     */
    override val presenter: LegalPresenter by lazy {
        legalPresenter
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not only at creation, refreshes the content after returning
        // from another screen.
        presenter.reload()
    }
}
