// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture

import com.dalnenex.blueprint.ComponentRegistry

class DefaultScreenViewArchitect(componentRegistry: ComponentRegistry) :
    DefaultArchitect<DefaultScreenView>(componentRegistry) {

    override fun getScreenView(): DefaultScreenView = DefaultScreenView(
        getScreenViewDelegate(),
        SnackbarMessageView(getContainer()),
        PullToRefreshView(getPtrFrame(), null),
        RecyclerViewScreenManager(getRecyclerView())
    )
}
