/*
 * Maps the two customer window actions, minimize and restore, to the activity strings returned by
 * getActivity.
 */
package com.ixnotec.chat.constants;

public enum CustomerActivity {
    MINIMIZED("customerMinimizeWindow"),
    RESTORE("customerRestoreWindow");

    private String activity;

    CustomerActivity(String type) {
        this.activity = type;
    }

    public String getActivity() {
        return activity;
    }
}
