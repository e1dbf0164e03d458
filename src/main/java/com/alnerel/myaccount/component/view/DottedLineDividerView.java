/*
 * Supplies a dotted-line divider row that has no content to set. onCreateViewHolder inflates the
 * divider layout into an EmptyViewHolder, and onBindViewHolder only type-checks and keeps the
 * holder. No method here reads the stored holder except getViewHolder.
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

public class DottedLineDividerView implements
        ComponentView<EmptyViewHolder> {

    private EmptyViewHolder viewHolder;

    @Override
    public ComponentViewBinder<EmptyViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public EmptyViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public EmptyViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                getViewType(), viewGroup, false);
        return new EmptyViewHolder(view);
    }

    @Override
    public void setViewHolder(EmptyViewHolder emptyViewHolder) {

    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter,
                                 RecyclerView.ViewHolder viewHolder, int i) {
        // Any holder that is not an EmptyViewHolder causes IllegalArgumentException. The check
        // runs before the field changes, so a failed bind leaves the earlier holder in place.
        if (!(viewHolder instanceof EmptyViewHolder)) {
            throw new IllegalArgumentException("You can only attach " +
                    "DottedLineDividerViewHolder to this view object");
        }
        this.viewHolder = (EmptyViewHolder) viewHolder;
    }

    @Override
    public int getViewType() {
        return R.layout.dotted_line_divider;
    }
}
