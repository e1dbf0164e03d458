/*
 * Exposes two color resource ids as constants; callers resolve them to colors.
 */
package com.dalnenex.progresswheel;

public final class ProgressWheelColorIds {
    public static final int colorFirst = R.color.color_progress_wheel_first;
    public static final int colorSecond = R.color.color_progress_wheel_second;
}
