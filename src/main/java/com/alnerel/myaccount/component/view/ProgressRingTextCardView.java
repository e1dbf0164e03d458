/*
 * Controls a card with a progress ring and text through the blueprint ComponentView contract.
 * onCreateViewHolder inflates the card layout into a CircleCardViewHolder, and onBindViewHolder
 * stores it. The show and hide pairs then set single holder views to VISIBLE or GONE. Every toggle
 * needs a prior bind, or it dereferences a null field.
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

public class ProgressRingTextCardView implements
        ComponentView<CircleCardViewHolder> {

    /**
     * Assigned only in onBindViewHolder and replaced on each rebind.
     */
    private CircleCardViewHolder viewHolder;

    @Override
    public ComponentViewBinder<CircleCardViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public CircleCardViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * GONE hides the ring and frees its space, and showProgressRing brings it back.
     */
    public void hideProgressRing() {
        viewHolder.getCircle().setVisibility(View.GONE);
    }

    public void showProgressRing() {
        viewHolder.getCircle().setVisibility(View.VISIBLE);
    }

    /**
     * The title pair toggles the holder's icon view, not a separate title view.
     */
    public void hideTitle() {
        viewHolder.getIcon().setVisibility(View.GONE);
    }

    public void showTitle() {
        viewHolder.getIcon().setVisibility(View.VISIBLE);
    }

    public void hideSubtitle() {
        viewHolder.getSubtitle().setVisibility(View.GONE);
    }

    public void showSubtitle() {
        viewHolder.getSubtitle().setVisibility(View.VISIBLE);
    }

    /**
     * The footer pair acts on the same holder view as the subtitle pair, so whichever of the four
     * runs last decides whether it is visible.
     */
    public void hideFooter() {
        viewHolder.getSubtitle().setVisibility(View.GONE);
    }

    public void showFooter() {
        viewHolder.getSubtitle().setVisibility(View.VISIBLE);
    }

    @Override
    public CircleCardViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                getViewType(), viewGroup, false);
        return new CircleCardViewHolder(view);
    }

    @Override
    public void setViewHolder(CircleCardViewHolder circleCardViewHolder) {

    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter,
                                 RecyclerView.ViewHolder viewHolder, int i) {
        // Guards the cast with IllegalArgumentException, so only a CircleCardViewHolder is stored.
        if (!(viewHolder instanceof CircleCardViewHolder)) {
            throw new IllegalArgumentException("You can only attach " +
                    "ProgressRingTextCardViewHolder to this view object");
        }
        this.viewHolder = (CircleCardViewHolder) viewHolder;
    }

    @Override
    public int getViewType() {
        return R.layout.progress_ring_text_card;
    }
}
