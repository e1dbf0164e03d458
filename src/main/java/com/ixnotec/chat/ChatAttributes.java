package com.ixnotec.chat;

/**
 * Holds generated attribute resource ids under fixed constant names.
 */
public final class ChatAttributes {
    public static final int attrIdFirst = R.attr.barHeight;
    public static final int attrIdSecond = R.attr.chatTailWitdh;
    public static final int attrIdThird = R.attr.chatViewStyle;
    public static final int attrIdFourth = R.attr.chatViewStyle2;
}
