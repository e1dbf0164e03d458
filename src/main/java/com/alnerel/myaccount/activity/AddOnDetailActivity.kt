/*
 * Add-on detail screen whose presenter is built lazily from the intent's "code" and "lineKey"
 * extras, then resumed each time the activity returns to the foreground.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.AddOnDetailPresenter
import com.alnerel.myaccount.screen.presenter.AddOnDetailPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class AddOnDetailActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var screenPresenterFactory: AddOnDetailPresenterFactory

    override val presenter: AddOnDetailPresenter by lazy {
        // Both extras fall back to empty strings, so the factory always receives non-null values
        // even when the activity is started without them.
        screenPresenterFactory.create(
            code = intent.getStringExtra("code").orEmpty(),
            lineKey = intent.getStringExtra("lineKey").orEmpty()
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    companion object
}
