/*
 * Shows an API error screen through an injected presenter, which presents itself each time the
 * activity resumes.
 */
package com.alnerel.myaccount.activity

import ui.screen.BaseToolbarScreenActivity
import com.alnerel.myaccount.screen.presenter.SingleApiErrorPresenter
import javax.inject.Inject

class SingleApiErrorActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var singleApiErrorPresenter: SingleApiErrorPresenter
    /**
     * The lazy block only returns the injected instance, so presenter is usable once injection has
     * run.
     */
    private val presenterLazy: SingleApiErrorPresenter by lazy {
        singleApiErrorPresenter
    }

    override fun onResume() {
        super.onResume()

        presenter.present()
    }

    override val presenter: SingleApiErrorPresenter get() = presenterLazy
}
