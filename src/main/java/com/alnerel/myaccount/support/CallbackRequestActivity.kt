/*
 * Callback request screen where the back button first lets the presenter step its state, and the
 * activity closes only when advanceState returns false.
 */
package com.alnerel.myaccount.support

import com.alnerel.myaccount.screen.presenter.CallbackRequestPresenter
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class CallbackRequestActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var callbackRequestPresenter : CallbackRequestPresenter

    override val presenter: CallbackRequestPresenter by lazy {
        this.callbackRequestPresenter
    }

    // Override on back pressed to allow presenter to act first
    override fun onBackPressed() {
        // True keeps the user on this screen in the presenter's new state; false falls back to
        // default back handling.
        if (!this.presenter.advanceState()) {
            super.onBackPressed()
        }
    }

}
