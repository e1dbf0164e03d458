/*
 * Fills the shared data plan pager with the model's carousels and selects the model's initial
 * page. Whenever the page changes, it posts a PositionEvent carrying the new index through the
 * shared event manager.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.model.CarouselPagerViewModel
import com.alnerel.myaccount.component.view.SharedDataPlanPager

class SharedDataPlanPagerPresenter(
    override val componentEventManager: ComponentEventManager
) : EventEmittingComponentPresenter<SharedDataPlanPager, CarouselPagerViewModel> {
    override fun present(view: SharedDataPlanPager, model: CarouselPagerViewModel) {
        with(view) {
            setItems(model.carousels)
            selectPage(model.initialPosition)
            addPageChangeListener { position ->
                componentEventManager.postEvent(PositionEvent(position))
            }
        }
    }
}
