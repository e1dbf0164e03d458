/*
 * Hosts a toolbar screen whose presenter comes from the "lineKey" extra and is resumed every time
 * the activity comes to the foreground.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.InternationalTravelPresenter
import com.alnerel.myaccount.screen.presenter.InternationalTravelPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class InternationalTravelActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var screenPresenterFactory: InternationalTravelPresenterFactory

    /**
     * A missing "lineKey" becomes an empty string; the presenter is created once, on first read,
     * from the injected factory.
     */
    override val presenter: InternationalTravelPresenter by lazy {
        screenPresenterFactory.createPresenter(intent.getStringExtra("lineKey") ?: "")
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    companion object

}
