/*
 * Inflates the deemphasized_collapsible_item layout into a SummaryItemViewHolder and lets a
 * presenter set its title and subtitle text and toggle the subtitle and cost views. The holder is
 * stored only by onBindViewHolder, so setters and visibility calls must follow a bind and affect
 * only the last bound row.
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

/**
 * Deemphasized Collapsible Item View
 */
public class DeemphasizedCollapsibleItemView implements ComponentView<SummaryItemViewHolder> {
    private SummaryItemViewHolder viewHolder;


    /**
     * The cost view can be hidden here, but no method in this class shows it again, so a recycled
     * holder keeps it GONE.
     */
    public void hideFirstElement() { viewHolder.getCostView().setVisibility(View.GONE); }


    public void hideSecondElement() { viewHolder.getSubtitleView().setVisibility(View.GONE); }

    public void showSecondElement() { viewHolder.getSubtitleView().setVisibility(View.VISIBLE); }


    @Override
    public SummaryItemViewHolder getViewHolder() { return viewHolder; }

    @Override
    public void setViewHolder(SummaryItemViewHolder viewHolder) {
    }

    @Override
    public SummaryItemViewHolder onCreateViewHolder(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new SummaryItemViewHolder(view);
    }

    public void setSecondText(CharSequence text) { viewHolder.getSubtitleView().setText(text); }

    /**
     * The mapping is easy to misread: setSecondText writes the subtitle and setThirdText writes
     * the title.
     */
    public void setThirdText(CharSequence text) { viewHolder.getTitleView().setText(text); }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        // Rejects a holder built by any other component's onCreateViewHolder with
        // IllegalArgumentException before the cast could fail.
        if (!(holder instanceof SummaryItemViewHolder)) {
            throw new IllegalArgumentException("You can only attach DeemphasizedCollapsibleItemViewHolder to this view object");
        }
        this.viewHolder = (SummaryItemViewHolder) holder;
    }

    @Override
    public ComponentViewBinder<SummaryItemViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.deemphasized_collapsible_item;
    }
}
