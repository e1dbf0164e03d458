/*
 * Presents one data-usage row through the blueprint ComponentView contract. onCreateViewHolder
 * inflates the usage-entry layout into a UsageViewHolder, and onBindViewHolder stores the holder
 * so that setUsageText and setDetailText can write into its two text views. Both setters depend on
 * a prior bind, because the field starts null.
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

public class DetailedDataUsageEntryView implements
        ComponentView<UsageViewHolder> {

    private UsageViewHolder viewHolder;

    @Override
    public ComponentViewBinder<UsageViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public UsageViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public UsageViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                getViewType(), viewGroup, false);
        return new UsageViewHolder(view);
    }

    @Override
    public void setViewHolder(UsageViewHolder detailedDataUsageEntryViewHolder) {

    }

    /**
     * Writes to the holder's info text view, while setDetailText writes to its data-used view.
     * Each call replaces the earlier text.
     */
    public void setUsageText(CharSequence text) {
        viewHolder.getInfoText().setText(text);
    }

    public void setDetailText(CharSequence text) {
        viewHolder.getDataUsedText().setText(text);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter,
                                 RecyclerView.ViewHolder viewHolder, int i) {
        // Rejects holders of any other type with IllegalArgumentException so that the cast below
        // cannot fail.
        if (!(viewHolder instanceof UsageViewHolder)) {
            throw new IllegalArgumentException("You can only attach " +
                    "DetailedDataUsageEntryViewHolder to this view object");
        }
        this.viewHolder = (UsageViewHolder) viewHolder;
    }

    @Override
    public int getViewType() {
        return R.layout.data_usage_entry;
    }
}
