/*
 * Hosts a toolbar screen whose presenter is built from the "accountType" and "transferSessionId"
 * extras and resumed on every onResume.
 */
package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.LineTransferDetailsPresenter
import com.alnerel.myaccount.screen.presenter.LineTransferDetailsPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class LineTransferDetailsActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var screenPresenterFactory: LineTransferDetailsPresenterFactory

    override val presenter: LineTransferDetailsPresenter by lazy {
        // Argument order is account type then session id; either missing extra becomes an empty
        // string.
        screenPresenterFactory.createPresenter(
            intent.getStringExtra("accountType") ?: "",
            intent.getStringExtra("transferSessionId") ?: ""
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    companion object
}
