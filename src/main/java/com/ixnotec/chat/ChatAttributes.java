/*
 * Re-exposes theme attribute resource ids from the generated R class as constants.
 */
package com.ixnotec.chat;

public final class ChatAttributes {
    public static final int barHeight = R.attr.barHeight;
    public static final int chatTailWidth = R.attr.chatTailWitdh;
    public static final int chatViewStyle = R.attr.chatViewStyle;
    public static final int chatViewStyle2 = R.attr.chatViewStyle2;
}
