/*
 * Re-exposes the chats title string resource id as a constant.
 */
package com.ixnotec.chat;

public final class ChatStringIds {
    public static final int stringId = R.string.title_chats;
}
