/*
 * Hosts a toolbar screen whose presenter is created lazily from the "lineKey" extra and resumed on
 * every onResume.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.InternationalCallingPresenter
import com.alnerel.myaccount.screen.presenter.InternationalCallingPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class InternationalCallingActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: InternationalCallingPresenterFactory

    /**
     * A missing "lineKey" becomes an empty string; presenterFactory must be injected before this
     * is first read, or the lateinit access throws.
     */
    override val presenter: InternationalCallingPresenter by lazy { presenterFactory.createPresenter(intent.getStringExtra("lineKey") ?: "") }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    companion object
}
