/*
 * Provides the current-cycle error card for the list. It inflates current_cycle_error into a
 * CurrentCycleViewHolder. On bind it only verifies and keeps the holder, which getViewHolder
 * returns afterwards. No content is set from this class.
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

public class CurrentCycleErrorViewBinder implements ComponentView<CurrentCycleViewHolder> {

    /**
     * Stays null until onBindViewHolder runs, since setViewHolder does not assign it.
     */
    private CurrentCycleViewHolder viewHolder;

    @Override
    public CurrentCycleViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public CurrentCycleViewHolder onCreateViewHolder(final ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new CurrentCycleViewHolder(inflate);
    }

    @Override
    public void setViewHolder(final CurrentCycleViewHolder viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        // Null and holders of any other type are rejected with IllegalArgumentException before the
        // cast, so the cast cannot fail.
        if (!(holder instanceof CurrentCycleViewHolder)) {
            throw new IllegalArgumentException("You can only attach CurrentCycleErrorCardViewHolder to this view object");
        }

        viewHolder = (CurrentCycleViewHolder) holder;
    }

    @Override
    public int getViewType() {
        return R.layout.current_cycle_error;
    }

    @Override
    public ComponentViewBinder<CurrentCycleViewHolder> getComponentViewBinder() {
        return null;
    }
}
