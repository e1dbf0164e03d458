/*
 * Re-exposes the chat activity layout resource id as a constant.
 */
package com.ixnotec.chat;

public final class ChatLayoutIds {
    public static final int layoutId = R.layout.chat_activity_layout;
}
