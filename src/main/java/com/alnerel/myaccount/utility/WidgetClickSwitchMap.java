/*
 * Holds two tables, indexed by ordinal, that give case labels to DeepLink constants and to
 * WidgetComponentClickAction.Type constants. The static initializer fills both on first use of the
 * class.
 */
package com.alnerel.myaccount.utility;

import com.alnerel.myaccount.screen.presenter.WidgetComponentClickAction;

/**
 * Switch tables for {@link DeepLink} and {@link WidgetComponentClickAction.Type}.
 */
public final class WidgetClickSwitchMap {
    public static final int[] $SwitchMap$com$alnerel$myaccount$utility$DeepLink = new int[DeepLink.values().length];
    public static final int[] $SwitchMap$com$alnerel$myaccount$screen$presenter$WidgetComponentClickAction$Type;

    static {
        // Only four DeepLink constants get labels here, 1 to 4, so any other DeepLink, for example
        // SUPPORT_LANDING, reads 0 and matches no case.
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.ACTIVITY_LANDING.ordinal()] = 1;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.BILLING_STATEMENT.ordinal()] = 2;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.BILLING_LANDING.ordinal()] = 3;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.WEB_BROWSER.ordinal()] = 4;
        // RESTART, UPDATE_WIDGET and LAUNCH_MY_DATA_MULTILINE get 1 to 3, and this table is sized
        // by its own enum's values().length, not by DeepLink's.
        $SwitchMap$com$alnerel$myaccount$screen$presenter$WidgetComponentClickAction$Type = new int[WidgetComponentClickAction.Type.values().length];
        $SwitchMap$com$alnerel$myaccount$screen$presenter$WidgetComponentClickAction$Type[WidgetComponentClickAction.Type.RESTART.ordinal()] = 1;
        $SwitchMap$com$alnerel$myaccount$screen$presenter$WidgetComponentClickAction$Type[WidgetComponentClickAction.Type.UPDATE_WIDGET.ordinal()] = 2;
        $SwitchMap$com$alnerel$myaccount$screen$presenter$WidgetComponentClickAction$Type[WidgetComponentClickAction.Type.LAUNCH_MY_DATA_MULTILINE.ordinal()] = 3;
    }
}
