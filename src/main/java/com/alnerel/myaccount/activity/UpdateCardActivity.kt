/*
 * Shows a card update screen using the injected presenter directly, without a lazy wrapper.
 */
package com.alnerel.myaccount.activity

import android.os.Bundle
import android.view.WindowManager
import ui.screen.BaseToolbarScreenActivity
import com.alnerel.myaccount.screen.presenter.UpdateCardScreenPresenter
import javax.inject.Inject

class UpdateCardActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var updateCardScreenPresenter: UpdateCardScreenPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback marks the window FLAG_SECURE, which blocks screenshots and hides the
        // content in recent apps; whether it runs is up to the presenter.
        presenter.refreshIfEnabled {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override val presenter: UpdateCardScreenPresenter get() = updateCardScreenPresenter
}
