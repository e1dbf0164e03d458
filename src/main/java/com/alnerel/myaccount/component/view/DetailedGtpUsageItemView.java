/*
 * Inflates the detailed_gtp_usage_item layout into a TimeRangeViewHolder and writes text into it
 * after onBindViewHolder stores the holder. The setters map by code, not by name: setTitleText
 * fills the end-time view, setUsageText fills the start-time view, and setLimitText fills the
 * title view. Each setter reads the stored holder, so it must follow a bind.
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

public class DetailedGtpUsageItemView implements ComponentView<TimeRangeViewHolder> {

    /**
     * Null before the first bind, and each rebind swaps it for the new row's holder.
     */
    private TimeRangeViewHolder viewHolder;

    @Override
    public TimeRangeViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public TimeRangeViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false returns the row view unattached, as RecyclerView
        // requires.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TimeRangeViewHolder(itemView);
    }

    @Override
    public void setViewHolder(TimeRangeViewHolder viewHolder) {
        // no-op
    }

    public void setTitleText(CharSequence text) {
        viewHolder.getEndTime().setText(text);
    }

    public void setUsageText(CharSequence text) {
        viewHolder.getStartTime().setText(text);
    }

    public void setLimitText(CharSequence text) {
        viewHolder.getTitle().setText(text);
    }

    @Override
    public ComponentViewBinder<TimeRangeViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.detailed_gtp_usage_item;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TimeRangeViewHolder) {
            // Only a TimeRangeViewHolder is kept, and any other type throws before the field
            // changes.
            viewHolder = (TimeRangeViewHolder) holder;
        } else {
            throw new IllegalArgumentException("You can only attach DetailedGtpUsageItemViewHolder to this view object");
        }
    }
}
