// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture

import com.dalnenex.blueprint.ComponentRegistry

class ToolbarScreenViewArchitect(componentRegistry: ComponentRegistry) :
    DefaultArchitect<ToolbarScreenView>(componentRegistry) {

    override fun getScreenView(): ToolbarScreenView = ToolbarScreenView(
        getScreenViewDelegate(),
        SnackbarMessageView(getContainer()),
        PullToRefreshView(getPtrFrame(), null),
        RecyclerViewScreenManager(getRecyclerView()),
        getSupportActionBar()
    )
}
