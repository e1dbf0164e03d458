/*
 * Provides a small title divider row for a RecyclerView component list. onCreateViewHolder
 * inflates the small_title_divider layout into a HeadingViewHolder2, and onBindViewHolder
 * validates and keeps it. Nothing in this class writes into the row.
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

public class SmallTitleDividerView implements ComponentView<HeadingViewHolder2> {

    /**
     * Set by onBindViewHolder and null before it.
     */
    private HeadingViewHolder2 viewHolder;

    @Override
    public HeadingViewHolder2 getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(HeadingViewHolder2 viewHolder) {

    }

    @Override
    public int getViewType() {
        return R.layout.small_title_divider;
    }

    @Override
    public HeadingViewHolder2 onCreateViewHolder(ViewGroup parent) {
        // parent supplies layout params only; attachToRoot is false because RecyclerView attaches
        // the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new HeadingViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        // A holder of another class raises IllegalArgumentException; presenter and position are
        // unused.
        if (!(componentViewHolder instanceof HeadingViewHolder2)) {
            throw new IllegalArgumentException(
                    "You can only attach SmallTitleDividerViewHolder to this view object");
        }

        viewHolder = (HeadingViewHolder2) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<HeadingViewHolder2> getComponentViewBinder() {
        return null;
    }
}
