package app.ui.spinner;

import com.alnerel.myaccount.R;

/**
 * Default dimensions of the progress spinner.
 */
public final class ResourceColors {
    public static final int defaultStrokeWidth = R.dimen.defaultStrokeWidth;
}
