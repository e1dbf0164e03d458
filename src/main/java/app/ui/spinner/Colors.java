package app.ui.spinner;

import com.alnerel.myaccount.R;

/**
 * Default colours of the progress spinner.
 */
public final class Colors {
    public static final int defaultRingColor = R.color.defaultRingColor;
    public static final int defaultArcColor = R.color.defaultArcColor;
}
