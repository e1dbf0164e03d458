/*
 * Gives the assistant's binding code the view ids of its layouts as constants in the res package.
 * Each field simply aliases the R.id value of the same name, so renaming or removing a view id in
 * a layout stops this class from compiling.
 */
package res;

import com.alnerel.myaccount.R;

/**
 * View ids of the assistant's data-binding layouts.
 */
public final class IdResources {
    /**
     * Every field keeps R's own name, so searching for an id finds both the layout and its alias
     * here.
     */
    public static final int actionsLayout = R.id.actionsLayout;
    public static final int animationView = R.id.animationView;
    public static final int bannerText = R.id.bannerText;
    public static final int contentLayout = R.id.contentLayout;
    public static final int coordinatorLayout = R.id.coordinatorLayout;
    public static final int emptyStateLayout = R.id.emptyStateLayout;
    public static final int messageView = R.id.messageView;
    public static final int primaryInnerLayout = R.id.primaryInnerLayout;
    public static final int primaryLayout = R.id.primaryLayout;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int secondaryInnerLayout = R.id.secondaryInnerLayout;
    public static final int secondaryLayout = R.id.secondaryLayout;
    public static final int sendButton = R.id.sendButton;
}
