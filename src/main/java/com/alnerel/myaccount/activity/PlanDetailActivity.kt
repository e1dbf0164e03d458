/*
 * Hosts a toolbar screen whose presenter is built from the "code" extra and resumed on every
 * onResume.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.PlanDetailPresenter
import com.alnerel.myaccount.screen.presenter.PlanDetailPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class PlanDetailActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var screenPresenterFactory: PlanDetailPresenterFactory

    override val presenter: PlanDetailPresenter by lazy {
        // A missing "code" becomes an empty string; the presenter is created once, on first
        // access.
        screenPresenterFactory.createPresenter(intent.getStringExtra("code") ?: "")
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    companion object
}
