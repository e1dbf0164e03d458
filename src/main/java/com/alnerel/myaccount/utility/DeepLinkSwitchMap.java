/*
 * Maps DeepLink constants to fixed int labels by ordinal, so that code can switch on those labels.
 * The static initializer fills the table the first time the class is used, and Java class
 * initialization completes before any caller can read the array, so all 34 entries are already set
 * when read.
 */
package com.alnerel.myaccount.utility;

/**
 * Switch table for {@link DeepLink}.
 */
public final class DeepLinkSwitchMap {
    /**
     * Sized by DeepLink.values().length, so every ordinal is a valid index. Listed constants get
     * labels 1 to 34, for example DALNENEX_ASSISTANT maps to 34. A constant left out keeps 0 and
     * matches no case label.
     */
    public static final int[] $SwitchMap$com$alnerel$myaccount$utility$DeepLink = new int[DeepLink.values().length];

    static {
        // Slots come from ordinal() at run time, so reordering the DeepLink constants moves the
        // slots but keeps each constant's label. If ACTIVITY_LANDING had ordinal 5, slot 5 would
        // hold 1.
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.ACTIVITY_LANDING.ordinal()] = 1;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.MY_DATA_MULTILINE.ordinal()] = 2;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.DEVICES_LANDING.ordinal()] = 3;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.SUPPORT_LANDING.ordinal()] = 4;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.ACCOUNT_SETTING_LANDING.ordinal()] = 5;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.BILLING_LANDING.ordinal()] = 6;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.SHARED_DATA_PLAN_CAROUSEL.ordinal()] = 7;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.NOTIFICATION_PREFERENCES.ordinal()] = 8;
        // Labels follow listing order with no gaps or repeats, so each constant reaches its own
        // case. Two constants given the same label would end up in one branch.
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.DISMISS.ordinal()] = 9;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.BILLING_STATEMENT.ordinal()] = 10;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.SUSPEND_LINE.ordinal()] = 11;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.LINE_LEVEL_PLAN_SWITCH_CONFIRMATION.ordinal()] = 12;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.ACCOUNT_LEVEL_PLAN_SWITCH.ordinal()] = 13;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.PLAN_SWITCH_WARNING.ordinal()] = 14;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.ADD_ON_ADD.ordinal()] = 15;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.ADD_ON_REMOVE.ordinal()] = 16;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.ADD_ON_CANCEL_REMOVAL.ordinal()] = 17;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.ADDITIONAL_DEVICE_PAYMENT_WARNING.ordinal()] = 18;
        // WEB_BROWSER gets 19 here, while WidgetClickSwitchMap gives it 4. A label has meaning
        // only within its own table and must not be compared across tables.
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.WEB_BROWSER.ordinal()] = 19;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.PAYMENT_ENTRY_SCREEN.ordinal()] = 20;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.PLAN_INFO.ordinal()] = 21;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.LINE_LEVEL_SHARED_DATA_PLAN_CAROUSEL.ordinal()] = 22;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.UNLIMITED_PLAN_PRICE_LIST.ordinal()] = 23;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.PAY_AS_YOU_GO.ordinal()] = 24;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.ADD_GTP_FLOW.ordinal()] = 25;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.REMOVE_GTP_FLOW.ordinal()] = 26;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.GTP_INFO.ordinal()] = 27;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.INTERNATIONAL_TRAVEL.ordinal()] = 28;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.CALLING_FROM_US.ordinal()] = 29;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.ADD_ON_INFO.ordinal()] = 30;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.SEARCH_RATES.ordinal()] = 31;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.DATA_SAVER_ENABLE_START.ordinal()] = 32;
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.DATA_SAVER_DISABLE_START.ordinal()] = 33;
        // A constant added to DeepLink needs a line here with the next free label, 35, to get a
        // case of its own.
        $SwitchMap$com$alnerel$myaccount$utility$DeepLink[DeepLink.DALNENEX_ASSISTANT.ordinal()] = 34;
    }
}
