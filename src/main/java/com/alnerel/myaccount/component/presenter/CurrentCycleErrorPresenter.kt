package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.model.ComponentModel
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.component.view.ClickableRowItem
import com.alnerel.myaccount.utility.IntentNavigator

/**
 * Implementation of [ComponentPresenter] for the error state of the current cycle section,
 * which opens the estimated statement when clicked.
 *
 * @constructor Creates a [CurrentCycleErrorPresenter] with the necessary class dependencies.
 *
 * @param intentLauncher Utility which creates and launches new Intents.
 */
class CurrentCycleErrorPresenter(
        val intentLauncher: IntentNavigator
) : ComponentPresenter<ClickableRowItem, ComponentModel> {

    /**
     * The model is never read. Any model renders the same row, whose only behavior is opening the
     * estimated statement.
     */
    override fun present(view: ClickableRowItem, model: ComponentModel) {
        view.setOnClickBehavior(
                {
                    intentLauncher.openEstimatedStatement()
                }
        )
    }
}
