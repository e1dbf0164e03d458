/*
 * Supplies a RecyclerView item for the bar_chart layout. onCreateViewHolder inflates the layout
 * named by getViewType and wraps it in a BarChartViewHolder, and onBindViewHolder stores whichever
 * holder the list binds so getViewHolder can return it. The stored holder is null until the first
 * bind and is replaced on each later bind.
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

public class BarChartView implements ComponentView<BarChartViewHolder> {

    private BarChartViewHolder viewHolder;

    @Override
    public BarChartViewHolder getViewHolder() {
        return this.viewHolder;
    }

    @Override
    public BarChartViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent;
        // the parent is passed so the layout params resolve against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new BarChartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof BarChartViewHolder) {
            this.viewHolder = (BarChartViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach BarChartViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<BarChartViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void setViewHolder(BarChartViewHolder viewHolder) {
    }

    @Override
    public int getViewType() {
        return R.layout.bar_chart;
    }
}
