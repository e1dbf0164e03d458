/*
 * Builds an order cancellation presenter for an order key, creating a cancel-order model only when
 * the key is present and sharing the other collaborators across presenters.
 */
package com.alnerel.myaccount.screen.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.screen.model.CancelOrderModelFactory
import com.alnerel.myaccount.utility.IntentNavigator
import com.alnerel.myaccount.utility.PrimarySecondaryProvider

class OrderCancellationPresenterFactory(
    private val modelFactory: CancelOrderModelFactory,
    private val resourceProvider: AppResourceProviders,
    private val scheduler: PrimarySecondaryProvider,
    private val intentLauncher: IntentNavigator,
    private val componentEventManager: ComponentEventManager,
    private val screenPresenterDelegate: ScreenPresenterDelegate
) {

    /**
     * A null order key yields a null model. The presenter then takes its error path on the first
     * present, logging and dismissing loading.
     */
    fun createOrderCancellationPresenter(orderKey: String?): OrderCancellationPresenter {
        return OrderCancellationPresenter(
            orderKey?.let {
                // Any non-null key, including an empty one, reaches the model factory.
                modelFactory.createCancelOrderModel(it)
            },
            resourceProvider,
            scheduler,
            intentLauncher,
            componentEventManager,
            screenPresenterDelegate
        )
    }
}
