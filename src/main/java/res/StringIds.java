package res;

import com.alnerel.myaccount.R;

/**
 * Hints of the assistant's message input.
 */
public final class StringIds {
    public static final int loadingHint = R.string.loadingHint;
    public static final int messageHint = R.string.messageHint;
    public static final int errorHint = R.string.errorHint;
}
