/*
 * Provides the support_header layout as a list row backed by a ButtonViewHolder2. It has no
 * setters: onCreateViewHolder inflates the layout and onBindViewHolder checks and keeps the
 * holder. getViewHolder returns it so callers can reach the row's views.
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

public class SupportHeaderView implements ComponentView<ButtonViewHolder2> {

    /**
     * Null until the first onBindViewHolder call.
     */
    private ButtonViewHolder2 viewHolder;

    @Override
    public ButtonViewHolder2 getViewHolder() {
        return viewHolder;
    }

    @Override
    public ButtonViewHolder2 onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView, not the inflater, adds the row to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ButtonViewHolder2(view);
    }


    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof ButtonViewHolder2)) {
            throw new IllegalArgumentException("You can only attach SupportHeaderViewHolder to this view object");
        }
        this.viewHolder = ((ButtonViewHolder2) viewHolder);
    }

    @Override
    public void setViewHolder(ButtonViewHolder2 viewHolder) {
    }

    @Override
    public ComponentViewBinder<ButtonViewHolder2> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.support_header;
    }
}
