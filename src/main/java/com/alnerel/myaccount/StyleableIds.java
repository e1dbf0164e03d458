package com.alnerel.myaccount;

/**
 * Attribute sets that the custom views read by index.
 */
public final class StyleableIds {
    public static final int[] myAccountEditText = R.styleable.MyAccountEditText;
    public static final int[] attrIdSet121 = R.styleable.SegmentedProgress;
}
