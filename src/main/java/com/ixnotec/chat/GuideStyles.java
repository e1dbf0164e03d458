/*
 * Gives the guided-flow widgets' style resource ids short uppercase names. Each one maps to the
 * matching Guide_ style in R.
 */
package com.ixnotec.chat;

/**
 * Styles that size and place the guided-flow widgets.
 */
public final class GuideStyles {
    public static final int ALERT = R.style.Guide_Alert;
    public static final int BUTTON = R.style.Guide_Button;
    public static final int CHECKBOX = R.style.Guide_Checkbox;
    public static final int HEADING = R.style.Guide_Heading;
    public static final int INPUT = R.style.Guide_Input;
    public static final int LABEL = R.style.Guide_Label;
    public static final int LINEAR = R.style.Guide_Linear;
    public static final int RADIO = R.style.Guide_Radio;
    public static final int SELECT = R.style.Guide_Select;
}
