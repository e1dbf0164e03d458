/*
 * Two int tables turn enum constants into small case labels. Each is indexed by a constant's
 * ordinal and is filled once in the static initializer, when the class is first used.
 */
package com.alnerel.myaccount.utility;

import com.alnerel.myaccount.component.model.Action;
import com.alnerel.myaccount.component.model.NativeAction;

/**
 * Switch tables for {@link Action.Type} and {@link NativeAction.Type}.
 */
public final class ActionSwitchMaps {
    public static final int[] $SwitchMap$com$alnerel$myaccount$component$model$Action$Type = new int[Action.Type.values().length];
    public static final int[] $SwitchMap$com$alnerel$myaccount$component$model$NativeAction$Type;

    static {
        // PHONE, URL and DEEP_LINK get labels 1 to 3, and any other Action.Type keeps 0.
        $SwitchMap$com$alnerel$myaccount$component$model$Action$Type[Action.Type.PHONE.ordinal()] = 1;
        $SwitchMap$com$alnerel$myaccount$component$model$Action$Type[Action.Type.URL.ordinal()] = 2;
        $SwitchMap$com$alnerel$myaccount$component$model$Action$Type[Action.Type.DEEP_LINK.ordinal()] = 3;
        // This table is created inside the initializer, not at its declaration, but it is still
        // sized by NativeAction.Type.values().length before the two writes below.
        $SwitchMap$com$alnerel$myaccount$component$model$NativeAction$Type = new int[NativeAction.Type.values().length];
        $SwitchMap$com$alnerel$myaccount$component$model$NativeAction$Type[NativeAction.Type.INTERNATIONAL_TRAVEL_RATE_SEARCH.ordinal()] = 1;
        $SwitchMap$com$alnerel$myaccount$component$model$NativeAction$Type[NativeAction.Type.APPLICATION_SETTINGS.ordinal()] = 2;
    }
}
