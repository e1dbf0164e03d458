package com.ixnotec.chat.action;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixnotec.chat.ChatLinkMovementMethod;

/**
 * A link in a chat line. Touches are dispatched by ChatLinkMovementMethod; a click that does not
 * come from a touch (e.g. accessibility) is handed to it through the widget tag.
 */
public class ActionSpan extends ClickableSpan {
    private final ActionPayload payload;

    public ActionSpan(ActionPayload payload) {
        this.payload = payload;
    }

    public ActionPayload getPayload() {
        return payload;
    }

    @Override
    public void onClick(View widget) {
        if (widget instanceof TextView && widget.getTag() == null) {
            widget.setTag(this);
            ChatLinkMovementMethod.getInstance().onTouchEvent((TextView) widget, null, null);
        }
    }
}
