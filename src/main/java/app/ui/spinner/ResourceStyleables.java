package app.ui.spinner;

import com.alnerel.myaccount.R;

/**
 * The progress spinner's attribute set and the index of each attribute in it.
 */
public final class ResourceStyleables {
    public static final int[] progress = R.styleable.progress;
    public static final int progressMaxWidth = R.styleable.progress_progressMaxWidth;
    public static final int progressMaxHeight = R.styleable.progress_progressMaxHeight;
    public static final int progressMaxSweepAngle = R.styleable.progress_progressMaxSweepAngle;
    public static final int progressMinSweepAngle = R.styleable.progress_progressMinSweepAngle;
    public static final int progressFrontEndDuration = R.styleable.progress_progressFrontEndDuration;
    public static final int progressBackEndDuration = R.styleable.progress_progressBackEndDuration;
    public static final int progressColorDuration = R.styleable.progress_progressColorDuration;
    public static final int progressRotateDuration = R.styleable.progress_progressRotateDuration;
    public static final int progressRingColor = R.styleable.progress_progressRingColor;
    public static final int progressArcColor = R.styleable.progress_progressArcColor;
    public static final int progressStrokeWidth = R.styleable.progress_progressStrokeWidth;
    public static final int progressArcColors = R.styleable.progress_progressArcColors;
    public static final int progressDrawEnabled = R.styleable.progress_progressDrawEnabled;
}
