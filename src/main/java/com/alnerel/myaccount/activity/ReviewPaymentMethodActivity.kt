/*
 * Hosts a payment review screen whose presenter is built on first use from the launching intent's
 * extras: the amount and balance are -1 when absent, and the payment type is empty when absent.
 * Activity results and back presses go to the presenter. onCreate hands the presenter a callback
 * that marks the window secure.
 */
package com.alnerel.myaccount.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import ui.screen.BaseToolbarScreenActivity
import com.alnerel.myaccount.screen.presenter.ReviewPaymentMethodPresenter
import com.alnerel.myaccount.screen.presenter.ReviewPaymentMethodPresenterFactory
import javax.inject.Inject

class ReviewPaymentMethodActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: ReviewPaymentMethodPresenterFactory

    /**
     * The factory is read inside the lazy block, so presenter must not be touched before injection
     * fills presenterFactory; deviceKey alone stays nullable.
     */
    private val presenterLazy: ReviewPaymentMethodPresenter by lazy {
        val userInputAmount = intent.getFloatExtra("userInputAmount", -1.0F)
        val balanceDue = intent.getFloatExtra("balanceDue", -1.0F)
        val paymentType = intent.getStringExtra("paymentType").orEmpty()
        val deviceKey = intent.getStringExtra("deviceKey")

       presenterFactory.create(userInputAmount, balanceDue, paymentType, deviceKey)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes reach the presenter; the returned data intent is not
        // passed on.
        presenter.onActivityResult(requestCode, resultCode)
    }

    override val presenter: ReviewPaymentMethodPresenter get() = presenterLazy

    /**
     * super is not called, so the default back handling is skipped and leaving the screen depends
     * on dismiss.
     */
    override fun onBackPressed() {
        presenter.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.runRefreshBehavior {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

}
