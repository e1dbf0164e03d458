/*
 * Open source software screen that ties the presenter's work to visibility: a refresh starts on
 * each onStart and is disposed on each onStop.
 */
package com.alnerel.myaccount.settings

import com.alnerel.myaccount.screen.presenter.OpenSourceSoftwarePresenter
import javax.inject.Inject
import ui.screen.BaseScreenActivity

class OpenSourceSoftwareActivity : BaseScreenActivity() {
    @Inject
    lateinit var openSourceSoftwarePresenter: OpenSourceSoftwarePresenter

    /**
     * Cached presenter for this Activity
     */
    override val presenter: OpenSourceSoftwarePresenter by lazy {
        openSourceSoftwarePresenter
    }

    override fun onStart() {
        super.onStart()
        presenter.onRefresh()
    }

    override fun onStop() {
        super.onStop()
        // Paired with onRefresh in onStart; the lazy presenter instance is kept and refreshed
        // again on the next start.
        presenter.dispose()
    }
}
