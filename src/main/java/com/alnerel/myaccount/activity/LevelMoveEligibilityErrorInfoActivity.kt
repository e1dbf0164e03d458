/*
 * Shows a toolbar screen driven by a presenter made from the "levelMoveDenialCode" extra; refresh
 * is switched off at creation and the presenter is resumed on each onResume.
 */
package com.alnerel.myaccount.activity

import android.os.Bundle
import com.alnerel.myaccount.screen.presenter.LevelMoveEligibilityErrorInfoPresenter
import com.alnerel.myaccount.screen.presenter.LevelMoveEligibilityErrorInfoPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class LevelMoveEligibilityErrorInfoActivity: BaseToolbarScreenActivity() {

    @Inject
    lateinit var screenPresenterFactory: LevelMoveEligibilityErrorInfoPresenterFactory

    override val presenter: LevelMoveEligibilityErrorInfoPresenter by lazy {
        // The extra is passed as is, so the factory may receive null when it is absent.
        screenPresenterFactory.createErrorInfoPresenter(
            intent.getStringExtra("levelMoveDenialCode")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading presenter here forces its lazy creation right after super.onCreate, so the
        // factory must already be injected by then.
        presenter.disableRefresh()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    companion object
}
