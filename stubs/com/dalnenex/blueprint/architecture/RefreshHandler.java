// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The pull-to-refresh of a screen: what a pull runs, whether it may run, and its indicator. */
public interface RefreshHandler {

    void setOnRefreshBehavior(Function0<Unit> behavior);

    void setRefreshEnabled(boolean enabled);

    boolean isRefreshing();

    /** Runs the refresh behaviour as a pull would. */
    void refresh();

    /** Ends the refresh indicator of a pull. */
    void finishRefresh();
}
