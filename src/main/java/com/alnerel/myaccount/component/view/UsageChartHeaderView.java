/*
 * Fills the header of a usage chart in a RecyclerView component list. onCreateViewHolder inflates
 * usage_chart_header into a PlanUsageViewHolder, and onBindViewHolder stores it. The header
 * methods then set text and visibility on its cycle range, plan type and usage views. All of them
 * need a prior bind, since the holder field is null until then.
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

public class UsageChartHeaderView implements ComponentView<PlanUsageViewHolder> {

    /**
     * Replaced on every bind.
     */
    private PlanUsageViewHolder viewHolder;

    @Override
    public PlanUsageViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(PlanUsageViewHolder viewHolder) {

    }

    @Override
    public int getViewType() {
        return R.layout.usage_chart_header;
    }

    @Override
    public PlanUsageViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new PlanUsageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        if (!(componentViewHolder instanceof PlanUsageViewHolder)) {
            throw new IllegalArgumentException(
                    "You can only attach UsageChartHeaderViewHolder to this view object");
        }

        viewHolder = (PlanUsageViewHolder) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<PlanUsageViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Here the header means only the cycle range view: hideHeader, showHeader and setHeaderTitle
     * all act on it, while the subtitle and note views stay visible when it is hidden.
     */
    public void hideHeader() {
        viewHolder.getCycleRangeView().setVisibility(View.GONE);
    }

    public void setHeaderTitle(CharSequence text) {
        viewHolder.getCycleRangeView().setText(text);
    }

    public void setHeaderSubtitle(CharSequence text) {
        // The subtitle goes to the plan type view and the note to the usage view; neither setter
        // changes visibility.
        viewHolder.getPlanTypeView().setText(text);
    }

    public void setHeaderNote(CharSequence text) {
        viewHolder.getUsageView().setText(text);
    }

    public void showHeader() {
        viewHolder.getCycleRangeView().setVisibility(View.VISIBLE);
    }
}
