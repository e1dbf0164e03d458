/*
 * Return details screen with a toolbar, whose presenter is created lazily from the order key extra
 * of the launching intent.
 */
package com.alnerel.myaccount.billing

import com.alnerel.myaccount.screen.presenter.ReturnDetailsPresenter
import com.alnerel.myaccount.screen.presenter.ReturnDetailsPresenterFactory
import ui.screen.BaseToolbarScreenActivity
import javax.inject.Inject

class ReturnDetailsActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: ReturnDetailsPresenterFactory

    private val presenterLazy = lazy {
        // A missing orderKey extra reaches the factory as null.
        presenterFactory.create(intent.getStringExtra("orderKey"))
    }

    override val presenter: ReturnDetailsPresenter get() = presenterLazy.value
}
