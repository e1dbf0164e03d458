/*
 * Binds the rate_card layout to a GroupedItemViewHolder and toggles two of its views through the
 * holder that onBindViewHolder stores, but sets no text. hideTitle acts on the description text,
 * and the body pair acts on the icon. Both need a bind first, since they read the stored holder.
 */
package com.alnerel.myaccount.component.view;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class RateCardView implements ComponentView<GroupedItemViewHolder> {

    private GroupedItemViewHolder viewHolder;

    @Override
    public GroupedItemViewHolder getViewHolder() {
        return viewHolder;
    }

    public void hideTitle() {
        // A reused holder keeps this GONE state, so the next row bound to it starts with the
        // description hidden unless it is made visible elsewhere.
        viewHolder.getDescriptionText().setVisibility(GONE);
    }

    public void hideBody() {
        viewHolder.getIcon().setVisibility(GONE);
    }

    public void showBody() {
        viewHolder.getIcon().setVisibility(VISIBLE);
    }

    @Override
    public GroupedItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout id from getViewType is inflated unattached for RecyclerView to add.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new GroupedItemViewHolder(itemView);
    }

    @Override
    public void setViewHolder(GroupedItemViewHolder viewHolder) {
        // no-op
    }

    @Override
    public ComponentViewBinder<GroupedItemViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.rate_card;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupedItemViewHolder) {
            viewHolder = (GroupedItemViewHolder) holder;
        } else {
            throw new IllegalArgumentException("You can only attach RateCardViewHolder to this view object");
        }
    }
}
