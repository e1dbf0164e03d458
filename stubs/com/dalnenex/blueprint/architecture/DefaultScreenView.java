// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture;

import androidx.recyclerview.widget.DiffUtil;

import com.dalnenex.blueprint.model.Component;
import com.dalnenex.blueprint.view.ScreenView;
import com.dalnenex.blueprint.view.ScreenViewDelegate;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A screen of components, put together from its parts: the list (delegate), the message view, the
 * pull-to-refresh and the screen manager. Presenters use it in all four roles.
 */
public class DefaultScreenView implements ScreenView, ScreenManager, MessageView, RefreshHandler {

    private final ScreenViewDelegate screenViewDelegate;
    private final MessageView messageView;
    private final RefreshHandler refreshHandler;
    private final ScreenManager screenManager;
    private Function0<Unit> onRefreshBehavior;

    public DefaultScreenView(ScreenViewDelegate screenViewDelegate, MessageView messageView,
            RefreshHandler refreshHandler, ScreenManager screenManager) {
        this.screenViewDelegate = screenViewDelegate;
        this.messageView = messageView;
        this.refreshHandler = refreshHandler;
        this.screenManager = screenManager;
    }

    @Override
    public void updateComponents(List<Component> components) {
        screenViewDelegate.updateComponents(components);
    }

    @Override
    public void updateComponents(List<Component> components,
            Function1<? super List<Component>, ? extends DiffUtil.Callback> diffCallback) {
        screenViewDelegate.updateComponents(components, diffCallback);
    }

    /** Clears the list. */
    public void reset() {
        screenViewDelegate.updateComponents(Collections.<Component>emptyList());
    }

    public void onComponentChanged(int index) {
        screenViewDelegate.onComponentChanged(index);
    }

    public void removeComponentsByType(int viewType) {
        screenViewDelegate.removeComponentsByType(viewType);
    }

    @Override
    public void showLoading() {
        screenViewDelegate.showLoading();
    }

    @Override
    public void hideLoading() {
        screenViewDelegate.hideLoading();
    }

    @Override
    public void showMessage(CharSequence message, CharSequence actionText, Function0<Unit> action,
            MessageDuration duration) {
        messageView.showMessage(message, actionText, action, duration);
    }

    @Override
    public void hideMessage() {
        messageView.hideMessage();
    }

    public Function0<Unit> getOnRefreshBehavior() {
        return onRefreshBehavior;
    }

    @Override
    public void setOnRefreshBehavior(Function0<Unit> behavior) {
        onRefreshBehavior = behavior;
        refreshHandler.setOnRefreshBehavior(behavior);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        refreshHandler.setRefreshEnabled(enabled);
    }

    @Override
    public boolean isRefreshing() {
        return refreshHandler.isRefreshing();
    }

    /**
     * Binds the rows again from their models, as the screens that call it expect (a form that shows
     * its errors, a button that shows its new state); it is no pull, which would load again.
     */
    @Override
    public void refresh() {
        screenViewDelegate.getRecyclerView().getAdapter().notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        refreshHandler.finishRefresh();
    }

    @Override
    public void setBackgroundColor(int color) {
        screenManager.setBackgroundColor(color);
    }

    @Override
    public void scrollToTop() {
        screenManager.scrollToTop();
    }

    @Override
    public void scrollToBottom() {
        screenManager.scrollToBottom();
    }
}
