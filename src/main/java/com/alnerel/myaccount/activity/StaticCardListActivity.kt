/*
 * Shows a static list of cards whose kind is read from the intent as an ordinal and whose title
 * divider defaults to shown. The presenter is built on first use and resumed on every onResume.
 */
package com.alnerel.myaccount.activity

import ui.screen.BaseToolbarScreenActivity
import com.alnerel.myaccount.screen.model.StaticCardListModel
import com.alnerel.myaccount.screen.presenter.StaticCardListPresenter
import com.alnerel.myaccount.screen.presenter.StaticCardListPresenterFactory
import javax.inject.Inject

class StaticCardListActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: StaticCardListPresenterFactory

    private val presenterLazy: StaticCardListPresenter by lazy {
        // With no extras at all type is null; with extras but no EXTRA_TYPE_KEY, getInt yields 0
        // and that ordinal goes to fromOrdinal.
        val type = intent.extras?.let { StaticCardListModel.Type.fromOrdinal(it.getInt(EXTRA_TYPE_KEY)) }
        val hasTitleDivider = intent.getBooleanExtra(EXTRA_HAS_TITLE_DIVIDER, true)

        // Without a known type the international services list is shown
        type?.let { presenterFactory.createStaticCardListPresenter(type, hasTitleDivider) }
                ?: presenterFactory.createStaticCardListPresenter(StaticCardListModel.Type.INTERNATIONAL_SERVICES, hasTitleDivider)
    }

    override val presenter: StaticCardListPresenter get() = presenterLazy

    override fun onResume() {
        super.onResume()
        presenterLazy.resume()
    }

    companion object {
        /**
         * Callers must store the type as an Int ordinal under this key, since it is read back with
         * getInt.
         */
        const val EXTRA_TYPE_KEY = "type"
        const val EXTRA_HAS_TITLE_DIVIDER = "EXTRA_HAS_TITLE_DIVIDER"
    }
}
