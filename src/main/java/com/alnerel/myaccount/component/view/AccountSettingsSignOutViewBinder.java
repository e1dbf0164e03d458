/*
 * Supplies the sign-out row for the list. onCreateViewHolder inflates the layout named by
 * getViewType into a new SignOutViewHolder. onBindViewHolder only checks that holder's type and
 * stores it, and getViewHolder then returns it. This class sets no text or visibility.
 */
package com.alnerel.myaccount.component.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class AccountSettingsSignOutViewBinder implements ComponentView<SignOutViewHolder> {

    /**
     * Null until the first onBindViewHolder call. Each later bind replaces it, so it holds the
     * most recently bound row.
     */
    private SignOutViewHolder viewHolder;

    @Override
    public SignOutViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public SignOutViewHolder onCreateViewHolder(final ViewGroup parent) {
        // The parent is passed so the view gets the parent's layout params. attachToRoot is false
        // because RecyclerView attaches item views itself.
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new SignOutViewHolder(inflate);
    }

    @Override
    public void setViewHolder(final SignOutViewHolder viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        // A null holder also fails instanceof, so it is rejected with the same
        // IllegalArgumentException.
        if (!(holder instanceof SignOutViewHolder)) {
            throw new IllegalArgumentException("You can only attach SignOutItemViewHolder to this view object");
        }

        viewHolder = (SignOutViewHolder) holder;
    }

    @Override
    public int getViewType() {
        return R.layout.account_settings_sign_out;
    }

    @Override
    public ComponentViewBinder<SignOutViewHolder> getComponentViewBinder() {
        return null;
    }
}
