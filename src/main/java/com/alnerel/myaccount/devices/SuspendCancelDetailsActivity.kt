/*
 * Shows suspend or cancel details for a line. Its presenter is built from an account state and a
 * line status, both decoded from ordinal extras, plus the line and device keys. Every resume calls
 * resume on the presenter.
 */
package com.alnerel.myaccount.devices

import com.alnerel.myaccount.screen.model.SuspendCancelDetailsModel
import com.alnerel.myaccount.screen.presenter.SuspendCancelDetailsPresenterFactory
import javax.inject.Inject
import ui.screen.BaseScreenActivity

class SuspendCancelDetailsActivity : BaseScreenActivity() {

    @Inject
    lateinit var presenterFactory: SuspendCancelDetailsPresenterFactory

    override val presenter
        get() = presenterLazy

    private val presenterLazy by lazy {
        // Both states are null only when the intent has no extras. If the bundle lacks a key,
        // getInt returns 0, so fromOrdinal receives 0.
        val accountState = intent.extras?.let {
            SuspendCancelDetailsModel.AccountState.fromOrdinal(it.getInt("accountState"))
        }

        val lineStatus = intent.extras?.let {
            SuspendCancelDetailsModel.LineStatus.fromOrdinal(it.getInt("lineStatus"))
        }

        presenterFactory.createPresenter(
            accountState,
            lineStatus,
            intent.getStringExtra("lineKey"),
            intent.getStringExtra("deviceKey") ?: ""
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    companion object
}
