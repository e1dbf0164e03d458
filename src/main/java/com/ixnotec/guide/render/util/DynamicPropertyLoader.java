/*
 * Reads a fixed set of layout attributes (width, height and four margins) from a theme style
 * chosen by element type, and turns each readable one into a DynamicProperty. It also maps element
 * type names to widget classes in the widgets package, loaded by name. ViewRenderer calls
 * loadProperties for each view it prepares and getViewClass before building a widget. Type names
 * are matched exactly and are case-sensitive: "label" and "linear" are lower case, while the
 * others start with a capital letter.
 */
package com.ixnotec.guide.render.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;

import com.ixnotec.chat.GuideStyles;
import com.ixnotec.guide.render.DynamicProperty;

import java.util.ArrayList;

/**
 * This class loads style/theme attributes provided in the GuideStyles from the current Theme.
 * */
public class DynamicPropertyLoader {

    /**
     * A dimension is tried first and an integer second; when both reads throw, nothing is added.
     * For example, 16dp gives a DIMEN in pixels, and match_parent, which is stored as an integer,
     * makes getDimension throw, so it becomes INTEGER -1.
     */
    public static void addProperty(ArrayList<DynamicProperty> list, String name, int index, TypedArray a) {
        DynamicProperty.TYPE type = null;
        Number numVal = null;

        Object obj = getDimensionOrNull(a, index);
        if (null != obj) {
            numVal = (Number) obj;
            type = DynamicProperty.TYPE.DIMEN;
        }
        if (null == type) {
            obj = getIntOrNull(a, index);
            if (null != obj) {
                numVal = (Number) obj;
                type = DynamicProperty.TYPE.INTEGER;
            }
        }
        if (null == type) {
            return;
        }

        list.add(new DynamicProperty(name, type, numVal));
    }

    /* get a dimension attribute and return null if it's not defined for this attribute */
    private static Object getDimensionOrNull(TypedArray a, int index) {
        try {
            float dimenValue = a.getDimension(index, 0);
            return dimenValue;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    /* get an integer attribute and return null if it's not defined for this attribute */
    private static Object getIntOrNull(TypedArray a, int index) {
        try {
            // Also falls back to the default 0 when the attribute is absent; it throws only when
            // the stored value can't be read as an integer.
            int intValue = a.getInt(index, 0);
            return intValue;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    public static void loadProperties(Context context, String eltype, ArrayList<DynamicProperty> list) {
        TypedArray a = null;
        // Positions in this array are the indices passed to addProperty below, so reordering it
        // changes which attribute each name reads.
        int[] DYNAMIC_PROPERTIES = new int[]{
            android.R.attr.layout_gravity,    //layout_gravity            0
            android.R.attr.layout_width,      //layout_width              1
            android.R.attr.layout_height,     //layout_height             2
            android.R.attr.layout_marginLeft, //android:marginLeft        3
            android.R.attr.layout_marginTop,  //android:layout_marginTop  4
            android.R.attr.layout_marginRight,//android:layout_marginRight 5
            android.R.attr.layout_marginBottom//android:layout_marginBottom 6
        };

        //Get styleable from our theme.
        switch (eltype) {
            case "linear":
                a = context.obtainStyledAttributes(GuideStyles.LINEAR, DYNAMIC_PROPERTIES);
                break;

            case "Checkbox":
                a = context.obtainStyledAttributes(GuideStyles.CHECKBOX, DYNAMIC_PROPERTIES);
                break;

            case "Button":
                a = context.obtainStyledAttributes(GuideStyles.BUTTON, DYNAMIC_PROPERTIES);
                break;
            case "label":
                a = context.obtainStyledAttributes(GuideStyles.LABEL, DYNAMIC_PROPERTIES);
                break;

            case "Heading":
                a = context.obtainStyledAttributes(GuideStyles.HEADING, DYNAMIC_PROPERTIES);
                break;

            case "Radio":
                a = context.obtainStyledAttributes(GuideStyles.RADIO, DYNAMIC_PROPERTIES);
                break;

            case "Alert":
                a = context.obtainStyledAttributes(GuideStyles.ALERT, DYNAMIC_PROPERTIES);
                break;

            case "Select":
                a = context.obtainStyledAttributes(GuideStyles.SELECT, DYNAMIC_PROPERTIES);
                break;

            case "Input":
                a = context.obtainStyledAttributes(GuideStyles.INPUT, DYNAMIC_PROPERTIES);
                break;
        }
        // Any type name not listed above, such as "Subtitle" or "List", leaves a null and adds no
        // properties.
        if (null == a) {
            return;
        }

        // Only indices 1 to 6 are read, in the order width, height, left, right, top and bottom,
        // and the list keeps that order.
        addProperty(list, "layout_width", 1, a);
        addProperty(list, "layout_height", 2, a);
        addProperty(list, "layout_marginLeft", 3, a);
        addProperty(list, "layout_marginRight", 5, a);
        addProperty(list, "layout_marginTop", 4, a);
        addProperty(list, "layout_marginBottom", 6, a);

        // The TypedArray goes back to the pool here and must not be read after this.
        a.recycle();
    }

    public static Class getViewClass(String elementName) {
        // Each case appends a simple class name to this package prefix. An unknown name leaves
        // only the prefix, so Class.forName fails, the failure is logged and null is returned.
        StringBuilder sb = new StringBuilder("com.ixnotec.guide.render.widgets.");
        Class viewClass = null;
        switch (elementName) {
            case "label":
                sb.append("GuideTextView");
                break;

            case "Heading":
                sb.append("GuideHeadingView");
                break;

            case "Subtitle":
                sb.append("SubTitleView");
                break;

            case "Button":
                sb.append("GuideButton");
                break;

            case "Radio":
                sb.append("GuideRadioGroup");
                break;

            case "Alert":
                sb.append("GuideAlertView");
                break;

            case "Checkbox":
                sb.append("GuideCheckView");
                break;

            case "Select":
                sb.append("GuideSpinnerView");
                break;

            case "Input":
                sb.append("GuideEditText");
                break;

            default:
                Log.e("Nuance Guide", "Unknown class name: " + elementName);
                break;
        }

        try {
            viewClass = Class.forName(sb.toString());
        } catch (ClassNotFoundException e) {
            Log.e("Nuance Guide", "Class not found: " + elementName + " " + e.getMessage());
        }

        return viewClass;
    }
}
