package res;

import com.alnerel.myaccount.R;

/**
 * Drawables of the assistant's cards.
 */
public final class DrawableIds {
    public static final int iconPlaceholder = R.drawable.icon_placeholder;
}
