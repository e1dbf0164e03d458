/*
 * Inflates the divider_line layout into an EmptyViewHolder6 and offers no setters or visibility
 * calls, so a bound row shows the layout as inflated. onBindViewHolder still type-checks and
 * stores the holder, which getViewHolder returns; before any bind, getViewHolder returns null.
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

/**
 * Divider Line Card View
 */
public class DividerLineView implements ComponentView<EmptyViewHolder6> {
    private EmptyViewHolder6 viewHolder;

    @Override
    public EmptyViewHolder6 getViewHolder() {
        return viewHolder;
    }

    /**
     * The argument is dropped; only onBindViewHolder changes viewHolder.
     */
    @Override
    public void setViewHolder(EmptyViewHolder6 viewHolder) {
    }

    @Override
    public EmptyViewHolder6 onCreateViewHolder(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        // The same R.layout id serves as the view type and as the layout to inflate, so the two
        // cannot drift apart.
        return new EmptyViewHolder6(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof EmptyViewHolder6)) {
            throw new IllegalArgumentException("You can only attach DividerLineViewHolder to this view object");
        }
        this.viewHolder = (EmptyViewHolder6) holder;
    }

    @Override
    public ComponentViewBinder<EmptyViewHolder6> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.divider_line;
    }
}
