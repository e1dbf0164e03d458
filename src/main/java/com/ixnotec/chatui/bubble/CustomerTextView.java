/*
 * A text view for customer messages. It reads a text style and an optional left icon from its
 * attributes, and sets equal padding on all sides from a dimension resource. When the width is not
 * fixed, onMeasure narrows the view to its widest laid-out line. This way a message bubble that
 * wraps does not keep the full width it was offered.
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

public class CustomerTextView extends AppCompatTextView {
    public CustomerTextView(Context context, AttributeSet attrs) {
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
        // The icon appears only when the shared boolean resource enables icons and the attribute
        // names a drawable; the padding is applied either way.
        if(shouldShowIcon()){
            int resId = array.getResourceId(ResourceIds.customerTextIcon, -1);
            if (isValidResourceId(resId)) {
                setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(resId), null, null, null);
                setCompoundDrawablePadding((int) getResources().getDimension(DimenRes.customerIconPadding));
            }
        }

        setPadding((int) getResources().getDimension(DimenRes.customerPadding), (int) getResources().getDimension(DimenRes.customerPadding), (int) getResources().getDimension(DimenRes.customerPadding), (int) getResources().getDimension(DimenRes.customerPadding));
    }

    private void setTypeFace(TypedArray array) {
        // A null typeface with a style picks the default typeface in that style; an absent
        // attribute gives NORMAL.
        setTypeface(null, array.getInt(ResourceIds.customerTextStyle, Typeface.NORMAL));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass creates the text layout that the line widths below are read from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Exit fast if we have an exact width. No need for any 'wrap_content' shenanigans
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) return;

        Layout layout = getLayout();

        if (layout != null) {
            // Example: a widest line of 80.2 px plus 12 px compound padding on each side gives 81
            // + 24 = 105; if the first pass measured 250, the view is re-measured with an AT_MOST
            // 105 width.
            int maxWidth = (int) Math.ceil(getMaxLineWidth(layout)) + getCompoundPaddingLeft() + getCompoundPaddingRight();

            if (maxWidth < getMeasuredWidth()) {
                int measureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);

                super.onMeasure(measureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * -1 is the default passed to getResourceId and marks an absent attribute.
     */
    private boolean isValidResourceId(int resId) {
        return resId != -1;
    }
}
