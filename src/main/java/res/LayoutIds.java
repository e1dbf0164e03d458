package res;

import com.alnerel.myaccount.R;

/**
 * Layouts that the assistant's chat binding includes.
 */
public final class LayoutIds {
    public static final int live_agent_chat_banner_view = R.layout.live_agent_chat_banner_view;
    public static final int no_network_batter_view = R.layout.no_network_batter_view;
}
