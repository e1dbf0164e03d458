/*
 * Inflates the snapshot_card layout into a ProductCardViewHolder and lets a presenter set the
 * badge text and toggle the badge, caret, description, icon and subtitle views. Each call goes
 * through the viewHolder field that only onBindViewHolder assigns, so it needs a prior bind and
 * affects just the last bound row. Element numbers map to views as follows: first is the badge,
 * second the caret, third the description, fourth the icon and sixth the subtitle; there is no
 * fifth.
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
 * Snapshot Card View
 */
public class SnapshotView implements ComponentView<ProductCardViewHolder> {
    private ProductCardViewHolder viewHolder;


    /**
     * setFirstText and these toggles both act on the badge view, and writing badge text does not
     * make a hidden badge visible.
     */
    public void hideFirstElement() { viewHolder.getBadgeView().setVisibility(View.GONE); }

    public void showFirstElement() { viewHolder.getBadgeView().setVisibility(View.VISIBLE); }


    /**
     * The subtitle can only be shown; once visible, nothing in this class hides it again. The caret
     * is hidden again with hideSecondElement.
     */
    public void showSecondElement() { viewHolder.getCaretView().setVisibility(View.VISIBLE); }
    public void hideSecondElement() { viewHolder.getCaretView().setVisibility(View.GONE); }


    public void hideThirdElement() { viewHolder.getDescriptionView().setVisibility(View.GONE); }

    public void showThirdElement() { viewHolder.getDescriptionView().setVisibility(View.VISIBLE); }


    public void hideFourthElement() { viewHolder.getIconView().setVisibility(View.GONE); }

    public void showFourthElement() { viewHolder.getIconView().setVisibility(View.VISIBLE); }


    /**
     * Because RecyclerView reuses holders, a subtitle made visible for one position remains
     * visible when the holder is bound to another position.
     */
    public void showSixthElement() { viewHolder.getSubtitleView().setVisibility(View.VISIBLE); }

    @Override
    public ProductCardViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(ProductCardViewHolder viewHolder) {
    }

    @Override
    public ProductCardViewHolder onCreateViewHolder(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        // Not stored here; getViewHolder keeps returning the previously bound holder, or null,
        // until onBindViewHolder runs.
        return new ProductCardViewHolder(view);
    }

    public void setFirstText(CharSequence text) { viewHolder.getBadgeView().setText(text); }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ProductCardViewHolder)) {
            throw new IllegalArgumentException("You can only attach SnapshotViewHolder to this view object");
        }
        this.viewHolder = (ProductCardViewHolder) holder;
    }

    @Override
    public ComponentViewBinder<ProductCardViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.snapshot_card;
    }


}
