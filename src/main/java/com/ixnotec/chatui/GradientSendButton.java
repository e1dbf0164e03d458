/*
 * Renders a send button whose background is a top-to-bottom gradient built from attributes, with
 * an optional stroke, corner radius and trailing arrow. When touched while enabled, it finds its
 * target input by id in the root view and hands it, with the stored listeners, to ChatInputSender.
 * disable and enable only toggle a flag that onTouchEvent checks first.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.listener.ErrorListener;

import com.ixnotec.chat.ColorRes;
import com.ixnotec.chat.IdRes;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.ResourceIds;
import com.ixnotec.chatui.bubble.CustomerMessageListener;

/**
 * GradientSendButton is a send button with a gradient background. When touched, it sends the text of its target input.
 */
public class GradientSendButton extends Button {

    private int targetInputId;
    private boolean enabled = true;
    private ErrorListener errorListener;
    private CustomerMessageListener customerMessageListener;

    public GradientSendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, ResourceIds.iconResourceIds);
        // When an attribute is missing, the gradient colours fall back to ColorRes.gradientStart
        // and ColorRes.gradientEnd.
        int startGradColor = attributes.getColor(ResourceIds.gradientStartColorAttr, getResources().getColor(ColorRes.gradientStart));
        int endGradColor = attributes.getColor(ResourceIds.gradientEndColorAttr, getResources().getColor(ColorRes.gradientEnd));
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {startGradColor, endGradColor});
        // Stroke and radius are set afterwards on this same drawable object, so they still take
        // effect.
        setBackgroundDrawable(gradientDrawable);

        // -1 marks an unset colour. Opaque white is also -1 as an int, so a white stroke is
        // treated as unset.
        int strokeColor = attributes.getColor(ResourceIds.gradientStrokeColorAttr, -1);
        if (strokeColor != -1) {
            int defaultStrokeWidth = 5;
            // The stroke width defaults to 5 px when its attribute is missing.
            int strokeWidth = (int) attributes.getDimension(ResourceIds.gradientStrokeWidthAttr, defaultStrokeWidth);
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }

        float cornerRadius = attributes.getDimension(ResourceIds.gradientCornerRadiusAttr, -1f);
        if (cornerRadius != -1f) {
            gradientDrawable.setCornerRadius(cornerRadius);
        }

        if (attributes.getBoolean(ResourceIds.gradientShowArrowAttr, false)) {
            // Appends a space and a right angle bracket to the label taken from the layout.
            CharSequence sendText = getText() + " \u27E9";
            setText(sendText);
        }

        // The target defaults to IdRes.customerTextInput, so a layout needs no attribute when it
        // uses that id.
        targetInputId = attributes.getResourceId(ResourceIds.gradientTargetInputAttr, IdRes.customerTextInput);

        attributes.recycle();
    }

    public void clearCustomerMessageListener() {
        customerMessageListener = null;
    }

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!enabled) {
            // While disabled, super is skipped and false is returned, so there is no press
            // feedback and the gesture is not consumed.
            return false;
        }

        NuanMessaging nuanMessaging = NuanMessaging.getInstance();
        // The message is sent as soon as the finger touches down, not on release, and the found
        // view is cast to EditText.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (targetInputId != -1) {
                View v = getRootView().findViewById(targetInputId);
                if (v != null) {
                    ChatInputSender.sendMessage((EditText) v, errorListener, customerMessageListener);
                }
            }
        }
        // Super still handles every event, so pressed visuals and click listeners keep working.
        return super.onTouchEvent(motionEvent);
    }

    public void setOnCustomerMessage(CustomerMessageListener customerMessageListener) {
        this.customerMessageListener = customerMessageListener;
    }

    public void setOnErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
