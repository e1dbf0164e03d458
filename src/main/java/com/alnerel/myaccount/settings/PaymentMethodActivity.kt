/*
 * Payment method screen that forwards activity results and back presses to its presenter and
 * refreshes it on each resume.
 */
package com.alnerel.myaccount.settings

import android.content.Intent
import com.alnerel.myaccount.screen.presenter.PaymentMethodPresenter
import javax.inject.Inject
import ui.screen.BaseScreenActivity

class PaymentMethodActivity : BaseScreenActivity() {

    @Inject
    lateinit var paymentMethodPresenter: PaymentMethodPresenter

    /**
     * Cached presenter for this Activity
     */
    override val presenter: PaymentMethodPresenter by lazy {
        paymentMethodPresenter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes reach the presenter; the returned Intent data is not
        // passed on.
        presenter.onActivityResult(requestCode, resultCode)
    }

    override fun onBackPressed() {
        // super is not called, so closing the screen is left to the presenter's finishWithResult.
        presenter.finishWithResult()
    }

    override fun onResume() {
        super.onResume()
        presenter.refresh()
    }
}
