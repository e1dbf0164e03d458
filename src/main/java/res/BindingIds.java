package res;

import app.BR;

/**
 * Data-binding variable ids (the BR ids) that the assistant's bindings notify.
 */
public final class BindingIds {
    public static final int _all = BR._all;
    public static final int card = BR.card;
    public static final int config = BR.config;
    public static final int viewModel = BR.viewModel;
}
