/*
 * A text view for agent messages. Its constructor reads a text style and an optional left icon
 * from XML attributes and applies equal padding from a dimension resource. onMeasure shrinks a
 * view that is not given an exact width down to its widest laid-out line. This keeps a wrapped
 * message bubble from stretching to the full offered width.
 */
package com.ixnotec.chatui.bubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixnotec.chat.BooleanRes;
import com.ixnotec.chat.DimenRes;
import com.ixnotec.chat.ResourceIds;

public class AgentTextView extends AppCompatTextView {
    public AgentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = getContext().obtainStyledAttributes(attrs, ResourceIds.layoutResourceIds);
        setIcon(array);
        setTypeFace(array);
        array.recycle();
    }

    /**
     * Returns the widest line in pixels, or 0 when the layout has no lines.
     */
    private float getMaxLineWidth(Layout layout) {
        float maxWidth = 0.0f;
        for (int i = 0, count = layout.getLineCount(); i < count; i++) {
            if (layout.getLineWidth(i) > maxWidth) {
                maxWidth = layout.getLineWidth(i);
            }
        }
        return maxWidth;
    }

    private boolean shouldShowIcon() {
        return getResources().getBoolean(BooleanRes.showIcons);
    }

    private void setIcon(TypedArray array) {
        // The icon appears only when the boolean resource enables icons and the attribute names a
        // drawable; the padding is applied in either case.
        if(shouldShowIcon()){
            int resId = array.getResourceId(ResourceIds.agentTextIcon, -1);
            if (isValidResourceId(resId)) {
                setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(resId), null, null, null);
                setCompoundDrawablePadding((int) getResources().getDimension(DimenRes.agentIconPadding));
            }
        }

        setPadding((int) getResources().getDimension(DimenRes.agentPadding), (int) getResources().getDimension(DimenRes.agentPadding), (int) getResources().getDimension(DimenRes.agentPadding), (int) getResources().getDimension(DimenRes.agentPadding));
    }

    private void setTypeFace(TypedArray array) {
        // A null typeface with a style picks the default typeface in that style; an absent
        // attribute gives NORMAL.
        setTypeface(null, array.getInt(ResourceIds.agentTextStyle, Typeface.NORMAL));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass builds the text layout whose line widths are checked below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Exit fast if we have an exact width. No need for any 'wrap_content' shenanigans
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) return;

        Layout layout = getLayout();

        if (layout != null) {
            // Example: a widest line of 120.3 px with 16 px compound padding on each side gives
            // 121 + 32 = 153, so a view first measured at 300 is re-measured with an AT_MOST 153
            // width.
            int maxWidth = (int) Math.ceil(getMaxLineWidth(layout)) + getCompoundPaddingLeft() + getCompoundPaddingRight();

            if (maxWidth < getMeasuredWidth()) {
                int measureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);

                super.onMeasure(measureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * -1 is the default passed to getResourceId, so it marks an absent attribute.
     */
    private boolean isValidResourceId(int resId) {
        return resId != -1;
    }
}
