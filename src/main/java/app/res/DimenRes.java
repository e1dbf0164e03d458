package app.res;

import com.alnerel.myaccount.R;

/**
 * Dimensions of the assistant's cards.
 */
public final class DimenRes {
    public static final int card_button_height = R.dimen.card_button_height;
}
