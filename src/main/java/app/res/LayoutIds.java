package app.res;

import com.alnerel.myaccount.R;

/**
 * Layouts that the assistant's card factory inflates.
 */
public final class LayoutIds {
    public static final int html_message = R.layout.html_message;
    public static final int xa_button = R.layout.xa_button;
}
