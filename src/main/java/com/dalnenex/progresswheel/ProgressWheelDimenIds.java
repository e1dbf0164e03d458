/*
 * Exposes one dimension resource id as a constant; callers resolve it to pixels.
 */
package com.dalnenex.progresswheel;

public final class ProgressWheelDimenIds {
    public static final int wheelDimen = R.dimen.dimen_circular_progress_wheel;
}
