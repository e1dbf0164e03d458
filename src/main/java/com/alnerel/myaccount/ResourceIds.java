/*
 * Copies generated view ids into fixed constants, so code can refer to them under stable names.
 * Each constant holds the same int as its R.id entry.
 */
package com.alnerel.myaccount;

/**
 * View ids that views and screens look up under fixed constant names.
 */
public final class ResourceIds {
    public static final int actionText = R.id.actionText;
    /**
     * cardLayout and circleCard take ids whose resource names differ from the constant names.
     */
    public static final int cardLayout = R.id.ring_card;
    public static final int circleCard = R.id.circle;
    public static final int clearButton = R.id.clearButton;
    public static final int editText = R.id.editText;
    public static final int editTextBox = R.id.editTextBox;
    public static final int errorText = R.id.errorText;
    public static final int payButton = R.id.payButton;
    public static final int paymentNote = R.id.paymentNote;
    public static final int submitButton = R.id.submitButton;
    public static final int toolbar = R.id.toolbar;
}
