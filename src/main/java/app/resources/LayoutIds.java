package app.resources;

import com.alnerel.myaccount.R;

/**
 * Layout of the assistant's media card.
 */
public final class LayoutIds {
    public static final int mediaCard = R.layout.media_card;
}
