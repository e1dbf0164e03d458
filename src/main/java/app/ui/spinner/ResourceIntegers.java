package app.ui.spinner;

import com.alnerel.myaccount.R;

/**
 * Default sweep angles (degrees) and animation durations (ms) of the progress spinner.
 */
public final class ResourceIntegers {
    public static final int defaultMaxSweepAngle = R.integer.defaultMaxSweepAngle;
    public static final int defaultMinSweepAngle = R.integer.defaultMinSweepAngle;
    public static final int defaultFrontEndDuration = R.integer.defaultFrontEndDuration;
    public static final int defaultBackEndDuration = R.integer.defaultBackEndDuration;
    public static final int defaultRotateDuration = R.integer.defaultRotateDuration;
    public static final int defaultColorDuration = R.integer.defaultColorDuration;
}
