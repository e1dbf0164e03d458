/*
 * Handles taps on link spans and on buttons in chat views, and forwards each tapped action payload
 * to one registered LinkClickListener. onTouchEvent maps a touch to a character offset and finds
 * the ClickableSpan there; when the finger lifts over an ActionSpan, it passes that span to
 * dispatchLink. ButtonClickListener builds a payload from a button's tag map and its text. The
 * instance and its listener are shared by every view that uses getInstance, so setListener
 * replaces the listener for all of them.
 */
package com.ixnotec.chat;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixnotec.chat.action.ActionPayload;
import com.ixnotec.chat.action.ActionSpan;

import java.util.Map;
import java.util.Set;

/**
 * this is a link handler, it looks for spannables within a text view on touch events and
 * consuming the event if a ClickableSpan is detected
 *
 */

public class ChatLinkMovementMethod extends LinkMovementMethod {
    private static ChatLinkMovementMethod instance = null;
    private LinkClickListener listener = null;

    private ChatLinkMovementMethod() {
    }

    public static ChatLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new ChatLinkMovementMethod();
        }
        return instance;
    }

    private void dispatchLink(ActionSpan span) {
        ActionPayload clicked = span.getPayload();
        if (listener != null) {
            listener.onLinkClick(clicked);
        }
        // Links whose href does not start with http are also reported to NuanMessaging after the
        // listener runs; for example, "tel:123" goes to both, while web links reach only the
        // listener.
        if (!clicked.getAttribute("href").startsWith("http")
                && !clicked.getAttribute("href").startsWith("https")) {
            NuanMessaging.getInstance().notifyLinkClicked(clicked.getAttribute("href"));
        }

    }

    private ButtonClickListener clickListener = new ButtonClickListener();

    public ButtonClickListener getClickListener() {
        return clickListener;
    }

    public class ButtonClickListener implements View.OnClickListener {
        ButtonClickListener() {
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The tag must be a Map of string attributes. A button without a tag produces no
                // callback, and with no listener set nothing is built.
                if (v.getTag() != null) {
                    Map<String, String> properties = (Map<String, String>) v.getTag();
                    ActionPayload url = new ActionPayload();
                    for (String key : properties.keySet()) {
                        url.putAttribute(key, properties.get(key));
                    }
                    url.setText(((Button) v).getText().toString());
                    listener.onLinkClick(url);
                }
            }
        }
    }

    public void setListener(LinkClickListener listener) {
        this.listener = listener;
    }

    public interface LinkClickListener {
        void onLinkClick(ActionPayload actionPayload);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        // Both arguments being null marks a direct call: the ActionSpan stored in the widget's tag
        // is dispatched, and the tag is then cleared.
        if (buffer == null && event == null) {
            ActionSpan span = (ActionSpan) widget.getTag();
            dispatchLink(span);
            widget.setTag(null);
            return true;
        }

        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Touch coordinates are relative to the view, so padding is subtracted and scroll
            // added to reach layout coordinates; for example, x of 50 with 10 left padding and no
            // scroll gives 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            // Down and up over a span are both consumed, but only up dispatches, so one tap gives
            // one callback; spans that are not ActionSpan are consumed with no action.
            if (link != null && link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    if (link[0] instanceof ActionSpan) {
                        ActionSpan linkClick = (ActionSpan) link[0];
                        if(linkClick != null) {
                            dispatchLink(linkClick);
                        }
                    }
                }
                Selection.removeSelection(buffer);
                return true;
            } else {
                // Outside any span, a down event is reported as handled and an up event is not.
                return action == MotionEvent.ACTION_DOWN;
            }
        } else {
            // Other actions, such as moves, clear the selection and fall through to the default
            // link handling.
            Selection.removeSelection(buffer);
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
