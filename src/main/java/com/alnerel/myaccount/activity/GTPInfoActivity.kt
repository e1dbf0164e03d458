/*
 * Hosts a toolbar screen whose presenter is built from the "lineKey" extra and reloaded every time
 * the activity resumes.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.GTPInfoPresenter
import com.alnerel.myaccount.screen.presenter.GTPInfoPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class GTPInfoActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: GTPInfoPresenterFactory
    /**
     * Built once, on first read; a missing extras bundle or missing key passes null to create, not
     * an empty string.
     */
    override val presenter: GTPInfoPresenter by lazy {
        presenterFactory.create(intent.extras?.getString("lineKey"))
    }

    override fun onResume() {
        super.onResume()
        presenter.reload()
    }

    companion object
}
