/*
 * Data details screen that builds its presenter lazily from the line key and line value extras and
 * reports an analytics action once when created.
 */
package com.alnerel.myaccount.activity

import android.os.Bundle
import com.alnerel.myaccount.screen.presenter.DataDetailsPresenter
import com.alnerel.myaccount.screen.presenter.DataDetailsPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class DataDetailsActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: DataDetailsPresenterFactory

    override val presenter: DataDetailsPresenter by lazy {
        // Both values stay null when the intent has no extras or lacks them.
        presenterFactory.createPresenter(
            lineKey = intent.extras?.getString("lineKey"),
            lineValue = intent.extras?.getString("lineValue")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading presenter here creates it during onCreate; the action key may be null when the
        // extra is absent.
        presenter.trackAction(intent.getStringExtra("analyticsActionKey"))
    }

    companion object
}
