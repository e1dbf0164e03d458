/*
 * Supplies the tooltip bar chart row. It inflates tooltip_bar_chart into a BarChartViewHolder2.
 * When bound, it checks and stores that holder for getViewHolder. No chart data is set from this
 * class.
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

public class TooltipBarChartViewBinder implements ComponentView<BarChartViewHolder2> {

    /**
     * Null before the first onBindViewHolder, because setViewHolder does not fill it.
     */
    private BarChartViewHolder2 viewHolder;

    @Override
    public BarChartViewHolder2 getViewHolder() {
        return viewHolder;
    }

    @Override
    public BarChartViewHolder2 onCreateViewHolder(final ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new BarChartViewHolder2(inflate);
    }

    @Override
    public void setViewHolder(final BarChartViewHolder2 viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof BarChartViewHolder2)) {
            throw new IllegalArgumentException("You can only attach TooltipBarChartViewHolder to this view object");
        }

        viewHolder = (BarChartViewHolder2) holder;
    }

    @Override
    public int getViewType() {
        return R.layout.tooltip_bar_chart;
    }

    /**
     * Returns null, so no ComponentViewBinder is attached and onBindViewHolder does nothing after
     * storing the holder.
     */
    @Override
    public ComponentViewBinder<BarChartViewHolder2> getComponentViewBinder() {
        return null;
    }
}
