package com.alnerel.myaccount.activity

import com.alnerel.myaccount.screen.presenter.LevelMoveDetailsScreenPresenter
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

/**
 * The level move offer: its cards, an eligibility check and the start of the level move flow.
 */
class LevelMoveDetailsActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var levelMoveDetailsScreenPresenter: LevelMoveDetailsScreenPresenter

    override val presenter: LevelMoveDetailsScreenPresenter by lazy { levelMoveDetailsScreenPresenter }

    override fun onResume() {
        super.onResume()
        // The presenter hears the cards' deep links only while the screen is resumed.
        presenter.resume()
        presenter.onRefresh()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    companion object
}
