/*
 * Restyles the layout's own background from attributes, but only when that background is a
 * StateListDrawable. It sets the stroke, corner radius and fill of the first state drawable, and
 * widens the padding by the stroke width so children stay inside the border. Any other background
 * is left as it is.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.ixnotec.chat.ResourceIds;

/**
 * InputContainer applies the border styling and color fill of the input section.
 */
public class InputContainer extends RelativeLayout {

    private int strokeColor;
    private float cornerRadius;
    private int fillColor;

    public InputContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, ResourceIds.colorResourceIds);

        // Background drawable
        if (getBackground() instanceof StateListDrawable) {
            StateListDrawable bg = (StateListDrawable) getBackground();

            DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) bg.getConstantState();
            Drawable[] children = drawableContainerState.getChildren();

            // Only the first state drawable is styled, and it is cast to GradientDrawable.
            GradientDrawable shapeDrawablePressed = (GradientDrawable) children[0];

            strokeColor = attributes.getColor(ResourceIds.strokeColorAttr, -1);

            // The default stroke of 2 dp is converted to pixels.
            int defaultStroke = (int) dpToPx(2, getContext());
            int stroke = (int) attributes.getDimension(ResourceIds.strokeWidthAttr, defaultStroke);

            // Padding
            setPadding(getPaddingLeft() + stroke,
                       getPaddingTop() + stroke,
                       getPaddingRight() + stroke,
                       getPaddingBottom() + stroke);

            if (strokeColor != -1) {
                shapeDrawablePressed.setStroke(stroke, strokeColor);
            }

            cornerRadius = attributes.getDimension(ResourceIds.cornerRadiusAttr, -1f);
            if (cornerRadius != -1f) {
                shapeDrawablePressed.setCornerRadius(cornerRadius);
            }

            fillColor = attributes.getColor(ResourceIds.fillColorAttr, -1);
            // hasValue is used here instead of a sentinel, so any colour, including opaque white
            // (-1), is applied.
            if (attributes.hasValue(ResourceIds.fillColorAttr)) {
                shapeDrawablePressed.setColor(fillColor);
            }
        }
        attributes.recycle();
    }

    protected static float dpToPx(float dp, Context context){
        // Scales by densityDpi / 160. For example, at 320 dpi the factor is 2, so 2 dp becomes 4
        // px.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }
}
