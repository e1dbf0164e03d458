/*
 * LinearLayout styled with the guide's linear theme, whose initial visibility comes from its
 * element's rule condition, checked once when it is built. When a rule exists, the layout
 * registers itself with VisibilityHandler under the rule's key, and setVisibilityState switches it
 * between shown and gone.
 */
package com.ixnotec.guide.render.view;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnotec.chat.GuideStyles;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.render.util.VisibilityHandler;
import com.ixnotec.guide.store.element.property.GuideElement;
import com.ixnotec.guide.store.element.property.visibility.VisibilityRule;

public class VisibilityLinearLayout extends LinearLayout implements VisibilityHandler.VisibilityListener {
    private GuideElement guideProperty;

    public VisibilityLinearLayout(Context context, GuideElement guideProperty) {
        super(new ContextThemeWrapper(context, GuideStyles.LINEAR));

        this.guideProperty = guideProperty;

        VisibilityRule visibilityRule = null;
        // A null element or a missing rule leaves the layout at LinearLayout's default visibility,
        // and it is never registered.
        if (null != guideProperty) {
            visibilityRule = guideProperty.getHandler();
        }
        if (null != visibilityRule) {
            boolean isVisible = evaluateVisibility(visibilityRule.getCondition());
            this.setVisibilityState(isVisible);
            VisibilityHandler.getInstance().addListener(visibilityRule.getKey(), this);
        }
    }

    private boolean evaluateVisibility(String condition) {
        return GuideManager.getInstance().evaluateCondition(condition);
    }

    public void setVisibilityState(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden section takes no space in the layout.
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }


}
