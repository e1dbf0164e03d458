package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.presenter.EventEmittingComponentPresenter
import com.alnerel.myaccount.component.model.LegalFooterModel
import com.alnerel.myaccount.component.view.SimpleClickableComponent
import com.alnerel.myaccount.utility.BuildInfo

class LegalFooterPresenter(
    override val componentEventManager: ComponentEventManager,
    private val buildConfigHelper: BuildInfo
) : EventEmittingComponentPresenter<SimpleClickableComponent, LegalFooterModel> {

    companion object {
        private const val SNEEKY_NUMBER_OF_TIMES_FOR_LIFE_EVENT_TRIGGER = 3
    }

    override fun present(view: SimpleClickableComponent, model: LegalFooterModel) {
        // A null field leaves that text as it was.
        model.copyright?.let { view.setLegalText(it) }
        model.versionName?.let { view.setDisclaimerText(it) }

        // Other build types get no click behavior at all.
        if (buildConfigHelper.matchesBuildType("qa") || buildConfigHelper.matchesBuildType("debug")) {
            // Every third click posts the event, then the counter starts over.
            var count = SNEEKY_NUMBER_OF_TIMES_FOR_LIFE_EVENT_TRIGGER
            // The counter is local to this present call and captured by the lambda, so each
            // binding counts on its own. It is pre-decremented: from 3, clicks give 2, 1, 0, and
            // the third click posts.
            view.setClickBehavior {
                if (--count == 0) {
                    componentEventManager.postEvent(EmptyEvent())
                    count = SNEEKY_NUMBER_OF_TIMES_FOR_LIFE_EVENT_TRIGGER
                }
            }
        }
    }
}
