/*
 * Shows details of one trade-in device in a toolbar screen. The device arrives as a serialized
 * TradeInDeviceCardModel extra, and every resume calls resume on the presenter.
 */
package com.alnerel.myaccount.devices

import com.alnerel.myaccount.component.model.TradeInDeviceCardModel
import com.alnerel.myaccount.screen.presenter.TradeInDeviceDetailPresenterFactory
import javax.inject.Inject
import ui.screen.BaseToolbarScreenActivity

class TradeInDeviceDetailsActivity : BaseToolbarScreenActivity() {

    @Inject
    lateinit var presenterFactory: TradeInDeviceDetailPresenterFactory

    override val presenter
        get() = presenterLazy

    private val presenterLazy by lazy {
        // The safe cast yields null when the extra is missing or of another type, and that null
        // reaches the factory.
        presenterFactory.createPresenter(intent.getSerializableExtra("tradeInDeviceCardModel") as?
                TradeInDeviceCardModel)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    companion object
}
