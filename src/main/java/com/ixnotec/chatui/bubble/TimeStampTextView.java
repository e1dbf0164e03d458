/*
 * A text view for a message time stamp. It sets its horizontal gravity from a string resource at
 * construction, and formats any text passed to setText(String) as a time before showing it.
 */
package com.ixnotec.chatui.bubble;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.DateFormatter;
import com.ixnotec.chat.StringRes;

public class TimeStampTextView extends AppCompatTextView {

    private Context context;
    public TimeStampTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyGravity(context);
    }

    /**
     * The checks are substring matches, and "center" wins over "start". A value such as
     * "center_horizontal" centres the text, and anything with neither word aligns to END.
     */
    private void applyGravity(Context context) {
        int res = StringRes.gravity;
        int gravity;
        if (isCenterGravity(res, context)) {
            gravity = Gravity.CENTER_HORIZONTAL;
        }else if (isStartGravity(res, context)) {
            gravity = Gravity.START;
        }else {
            gravity = Gravity.END;
        }

        setGravity(gravity);

    }

    private boolean isCenterGravity(int res, Context context) {
        return context.getResources().getString(res).indexOf("center") !=-1;
    }

    private boolean isStartGravity(int res, Context context) {
        return context.getResources().getString(res).indexOf("start") !=-1;
    }

    public String formatTimeStamp(String timestamp) {
        String pattern = context.getString(StringRes.datePattern);
        String timeMessage;

        // An empty or null time stamp formats the current time, using the resource pattern when it
        // is non-empty.
        if (TextUtils.isEmpty(timestamp)) {
            if (!TextUtils.isEmpty(pattern)) {
                timeMessage = DateFormatter.formatWithPattern(pattern);
            } else {
                timeMessage = DateFormatter.formatNow();
            }
        }else {
            timeMessage = DateFormatter.formatMillis(timestamp, pattern);
        }

        return timeMessage;
    }

    /**
     * Only calls made with a String argument reach this overload; CharSequence calls go straight
     * to TextView and are not formatted.
     */
    public void setText(String text) {
        try {
            // If formatting throws NumberFormatException, the raw text is displayed unchanged.
            text = formatTimeStamp(text);
        }
        catch(NumberFormatException ex){
            Log.e("@@@", ex.getMessage());
        }
        super.setText(text);
    }
}
