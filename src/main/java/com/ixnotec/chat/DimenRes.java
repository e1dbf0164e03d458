/*
 * Gives the chat bubbles' dimension resource ids short constant names for use outside R.
 */
package com.ixnotec.chat;

/**
 * Paddings of the chat bubbles.
 */
public final class DimenRes {
    public static final int agentIconPadding = R.dimen.agentIconPadding;
    public static final int agentPadding = R.dimen.agentPadding;
    public static final int customerIconPadding = R.dimen.customerIconPadding;
    public static final int customerPadding = R.dimen.customerPadding;
}
