/*
 * Binds announcements to a pager view and keeps currentPage in step with it through the shared
 * ComponentEventManager. A listener registered in present records each PositionEvent's position
 * and, on a DeepLinkEvent, reselects that page through the stored view::selectPage; a
 * ScreenLifecycle unregisters it on destroy. The tab layout, dismiss-all and page tracking are
 * attached only for two or more announcements.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent
import com.dalnenex.blueprint.event.ComponentEventListener
import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.model.AnnouncementsPagerModel
import com.alnerel.myaccount.component.view.AnnouncementPagerView
import com.alnerel.myaccount.component.view.PositionEvent
import com.alnerel.myaccount.utility.ObserverRegistrar
import com.alnerel.myaccount.utility.ScreenLifecycle

internal class AnnouncementViewPagerPresenter(
    override val componentEventManager: ComponentEventManager,
    private val lifecycleEventBus: ObserverRegistrar
) : EventEmittingComponentPresenter<AnnouncementPagerView, AnnouncementsPagerModel> {

    /**
     * Null until present runs, so a DeepLinkEvent that arrives earlier selects nothing; each
     * present call replaces it with the latest view's selectPage.
     */
    private var pageListener: ((Int) -> Unit)? = null

    var currentPage: Int = 0

    override fun present(view: AnnouncementPagerView, model: AnnouncementsPagerModel) {
        pageListener = view::selectPage
        view.setItems(model.announcements)

        class AnnouncementEventListener : ComponentEventListener {
            override fun onComponentEvent(componentEvent: ComponentEvent): Boolean {
                if (componentEvent is DeepLinkEvent) {
                    // Replays the last recorded position to the view; after a PositionEvent(2),
                    // for example, the pager is sent back to page 2.
                    pageListener?.invoke(currentPage)
                } else if (componentEvent is PositionEvent) {
                    currentPage = componentEvent.position
                }
                return false
            }
        }

        val listener = AnnouncementEventListener()
        // Register only if no listener of this kind is attached yet
        if (componentEventManager.listeners.none { it is AnnouncementEventListener }) {
            // The local class is the same class on every present call, so a listener left from an
            // earlier call counts and this new one is not registered.
            componentEventManager.registerListener(listener)
        }
        lifecycleEventBus.register(object : ScreenLifecycle {
            override fun onDestroy() {
                componentEventManager.unregisterListener(listener)
            }

            override fun onCreate() {}
        })

        // With zero or one announcement, no tab layout, dismiss-all or page listener is attached.
        if (model.announcements.size > 1) {
            view.attachTabLayout()
            view.setDismissAllClickListener {
                componentEventManager.postEvent(DismissAllAnnouncementsEvent())
            }
            view.addPageChangeListener {
                componentEventManager.postEvent(PositionEvent(it))
                // Hides the first element only on the last page: with three announcements, page 2
                // hides it and pages 0 and 1 show it.
                if (it == model.announcements.size.minus(1) && it != 0)
                    view.hideFirstElement()
                else
                    view.showFirstElement()
            }
        }
    }
}
