/*
 * Shows a send button on the simpleButtonBackground drawable, restyled from attributes when that
 * drawable is a GradientDrawable. onTouchEvent replaces the default click so that a release clicks
 * only after a press on this view and only while enabled. performClick then sends the target
 * CustomerTextInput through ChatInputSender. showErrorBackground disables the button and swaps the
 * background, and enable restores both.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import app.listener.ErrorListener;

import com.ixnotec.chat.DrawableRes;
import com.ixnotec.chat.IdRes;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.ResourceIds;
import com.ixnotec.chatui.bubble.CustomerMessageListener;

/**
 * SimpleSendButton is a send button with a plain, customizable background. When clicked, it sends the text of its target input.
 */
public class SimpleSendButton extends Button {

    private int targetInputId;
    private boolean enabled = true;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP, so only a release that follows a press on this
     * view counts.
     */
    boolean pressed = false;
    private ErrorListener errorListener;
    private CustomerMessageListener customerMessageListener;

    public SimpleSendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, ResourceIds.tintResourceIds);
        // The resource is set before the type check so that the check sees it. The arrow is added
        // only inside that branch.
        setBackgroundResource(DrawableRes.simpleButtonBackground);

        if (getBackground() instanceof GradientDrawable) {
            GradientDrawable bg = (GradientDrawable) getBackground();

            // Background color
            int bgColor = attributes.getColor(ResourceIds.simpleBackgroundColorAttr, -1);
            // hasValue is used so that any colour, including opaque white, is applied.
            if (attributes.hasValue(ResourceIds.simpleBackgroundColorAttr)) {
                bg.setColor(bgColor);
            }

            // Stroke
            int strokeColor = attributes.getColor(ResourceIds.simpleStrokeColorAttr, -1);
            // -1 marks an unset stroke colour, and the width defaults to 5 px.
            if (strokeColor != -1) {
                int defaultStrokeWidth = 5;
                int stroke = (int) attributes.getDimension(ResourceIds.simpleStrokeWidthAttr, defaultStrokeWidth);
                bg.setStroke(stroke, strokeColor);
            }

            // Corner radius
            float cornerRadius = attributes.getDimension(ResourceIds.simpleCornerRadiusAttr, -1f);
            if (cornerRadius != -1f) {
                bg.setCornerRadius(cornerRadius);
            }

            if (attributes.getBoolean(ResourceIds.simpleShowArrowAttr, false)) {
                CharSequence sendText = getText() + " \u27E9";
                setText(sendText);
            }
        }

        targetInputId = attributes.getResourceId(ResourceIds.simpleTargetInputAttr, IdRes.customerTextInput);

        attributes.recycle();
    }

    public void clearCustomerMessageListener() {
        customerMessageListener = null;
    }

    public void showErrorBackground() {
        enabled = false;
        // The drawable is looked up by name at runtime. If it is missing, the id is 0 and the
        // background stays, but the button is still disabled.
        int backgroundId = getResources().getIdentifier("bg_simple_button_error", "drawable", getContext().getPackageName());
        if (backgroundId != 0) {
            setBackgroundResource(backgroundId);
        }
    }

    public void enable() {
        enabled = true;
        // Only the base resource is restored. The attribute styling from readAttributes is not
        // applied again here.
        setBackgroundResource(DrawableRes.simpleButtonBackground);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // super runs first so the pressed visuals still update; ACTION_UP reaches super as a
        // cancel so that only this method clicks. ACTION_DOWN is consumed so
        // ACTION_UP arrives here. A release after a press returns true even when disabled, but
        // clicks only if enabled. Other actions return false.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            MotionEvent cancel = MotionEvent.obtain(motionEvent);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else {
            super.onTouchEvent(motionEvent);
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (pressed) {
                    pressed = false;
                    if (enabled) {
                        performClick();
                    }
                    return true;
                } else {
                    return false;
                }
        }
        // Any other action, such as a move or cancel, returns false after super has seen it.
        return false;
    }

    @Override
    public boolean performClick() {
        // Super runs the click listeners before the send. This method does not check enabled, so a
        // call from outside onTouchEvent sends even while the button is disabled.
        super.performClick();
        NuanMessaging nuanMessaging = NuanMessaging.getInstance();
        if (targetInputId != -1) {
            View v = getRootView().findViewById(targetInputId);
            if (v != null) {
                // The target must be a CustomerTextInput, unlike the plain EditText that
                // GradientSendButton accepts.
                ChatInputSender.sendMessage((CustomerTextInput) v, errorListener, customerMessageListener);
            }
        }

        return true;
    }

    public void setOnCustomerMessage(CustomerMessageListener customerMessageListener) {
        this.customerMessageListener = customerMessageListener;
    }

    public void setOnErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
