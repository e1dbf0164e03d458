/*
 * Provides the titled_divider layout as a list row backed by a HeadingViewHolder, with no setters
 * of its own. onCreateViewHolder inflates the layout and onBindViewHolder stores the bound holder,
 * which getViewHolder then returns.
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

public class TitledDividerView implements ComponentView<HeadingViewHolder> {

    /**
     * Holds the most recently bound holder; null before any bind.
     */
    private HeadingViewHolder viewHolder;

    @Override
    public HeadingViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public HeadingViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new HeadingViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        // A holder of another type fails here with IllegalArgumentException rather than with a
        // ClassCastException at the cast below.
        if (!(viewHolder instanceof HeadingViewHolder)) {
            throw new IllegalArgumentException("You can only attach TitledDividerViewHolder to this view object");
        }
        this.viewHolder = ((HeadingViewHolder) viewHolder);
    }

    @Override
    public void setViewHolder(HeadingViewHolder viewHolder) {
    }

    @Override
    public ComponentViewBinder<HeadingViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        // The layout id returned here is also what onCreateViewHolder inflates.
        return R.layout.titled_divider;
    }
}
