package com.alnerel.myaccount.component.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

/**
 * Header bound to a PlaceholderViewHolder. There are no setters; binding only records the holder
 * returned by getViewHolder.
 */
public class OrderCancellationHeaderView implements ComponentView<PlaceholderViewHolder> {
    @Override
    public void setViewHolder(PlaceholderViewHolder viewHolder) {
    }

    @Override
    public PlaceholderViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Null until onBindViewHolder runs, so getViewHolder returns null before the first bind.
     */
    private PlaceholderViewHolder viewHolder;


    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link OrderCancellationHeaderView}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public PlaceholderViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so RecyclerView can attach the view; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new PlaceholderViewHolder(view);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        // presenter and position are not read.
        if (!(holder instanceof PlaceholderViewHolder)) {
            throw new IllegalArgumentException("You can only attach OrderCancellationHeaderViewHolder to this view object");
        }
        viewHolder = (PlaceholderViewHolder)holder;
    }

    @Override
    public ComponentViewBinder<PlaceholderViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link OrderCancellationHeaderView}.
     */
    @Override
    public int getViewType() {
        // Also the layout inflated in onCreateViewHolder.
        return R.layout.order_cancellation_header;
    }
}
