/*
 * Displays the order-cancellation failure row. The failure layout is inflated into a
 * CancelFailViewHolder. onBindViewHolder checks and retains that holder for getViewHolder, and
 * this class sets no content on it.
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

public class OrderCancellationFailureViewBinder implements ComponentView<CancelFailViewHolder> {

    /**
     * Holds the most recently bound holder, or null before the first bind.
     */
    private CancelFailViewHolder viewHolder;

    @Override
    public CancelFailViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public CancelFailViewHolder onCreateViewHolder(final ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new CancelFailViewHolder(inflate);
    }

    @Override
    public void setViewHolder(final CancelFailViewHolder viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        // Any other holder type, or null, ends the bind with IllegalArgumentException and leaves
        // the previously stored holder unchanged.
        if (!(holder instanceof CancelFailViewHolder)) {
            throw new IllegalArgumentException("You can only attach OrderCancellationFailureViewHolder to this view object");
        }

        viewHolder = (CancelFailViewHolder) holder;
    }

    @Override
    public int getViewType() {
        return R.layout.order_cancellation_failure;
    }

    @Override
    public ComponentViewBinder<CancelFailViewHolder> getComponentViewBinder() {
        return null;
    }
}
