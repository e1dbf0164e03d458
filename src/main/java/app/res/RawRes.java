package app.res;

import com.alnerel.myaccount.R;

/**
 * Sounds of the assistant.
 */
public final class RawRes {
    public static final int xa_home_hub = R.raw.xa_home_hub;
}
