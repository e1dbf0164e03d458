/*
 * Binds the past usage item layout to a UsageViewHolder3 and exposes two text fields: primary sets
 * the heading and secondary sets the usage. onBindViewHolder stores the holder, and both setters
 * then write to the row bound last.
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

public class PastUsageItemView implements ComponentView<UsageViewHolder3> {

    /**
     * Null until the first bind; only onBindViewHolder writes it.
     */
    private UsageViewHolder3 viewHolder;

    @Override
    public UsageViewHolder3 getViewHolder(){
        return viewHolder;
    }

    @Override
    public UsageViewHolder3 onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        // The layout is inflated against the parent for its params but not attached, since
        // RecyclerView attaches it.
        return new UsageViewHolder3(view);
    }

    @Override
    public void setViewHolder(UsageViewHolder3 viewHolder) {

    }

    /**
     * Requires a prior bind because it goes through the stored holder.
     */
    public void setPrimaryText(CharSequence text) {
        viewHolder.getHeading().setText(text);
    }

    public void setSecondaryText(CharSequence text) {
        viewHolder.getUsage().setText(text);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // Refuses holders of any other type, so a mismatch fails at bind time.
        if(viewHolder instanceof UsageViewHolder3) {
            this.viewHolder = (UsageViewHolder3) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach PastUsageItemViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<UsageViewHolder3> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.past_usage_item;
    }
}
