/*
 * A LinkMovementMethod shared through one lazily created instance. On a finger-up over a URL link,
 * while the messaging singleton has a web view, it hands the link's URL to a registered listener
 * and skips the default link handling. The touch point is mapped to a character offset through the
 * widget's padding, scroll and text layout. All other touches go to the base class.
 */
package com.ixnotec.chatui;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ixnotec.chat.NuanMessaging;

public class UrlClickMovementMethod extends LinkMovementMethod {
    private static UrlClickMovementMethod instance;

    public interface UrlClickListener {
        void onUrlClick(String url);
    }

    private UrlClickListener listener;

    public static UrlClickMovementMethod getInstance() {
        if (instance == null) {
            instance = new UrlClickMovementMethod();
        }
        return instance;
    }

    /**
     * Every widget that uses the shared instance reports to this single listener, so a later call
     * replaces the earlier listener for all of them.
     */
    public void setListener(UrlClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP && NuanMessaging.getInstance().getWebView() != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removing padding and adding scroll puts the point in layout coordinates; a touch at
            // x=50 with 10 px left padding and no scroll maps to 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range returns every clickable span that covers the touched character;
            // only the first is examined.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link != null && link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    if (link[0] instanceof URLSpan) {
                        URLSpan urlSpan = (URLSpan) link[0];
                        String url = urlSpan.getURL();
                        if (url != null && !url.isEmpty()) {
                            if (listener != null) {
                                listener.onUrlClick(url);
                            }
                            // Returning without calling the base class keeps ClickableSpan.onClick
                            // from running; with no listener set, the click does nothing.
                            return false;
                        }
                    }
                }
                // Non-URL spans and empty URLs clear the selection before the base class handles
                // the touch.
                Selection.removeSelection(buffer);
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
