/*
 * Drives an order item card row in a RecyclerView component list. onCreateViewHolder inflates the
 * order_item layout into a CardItemViewHolder, onBindViewHolder stores it, and the remaining
 * methods set text or visibility on its child views. Each public method ties a section name to one
 * fixed holder view, and every one needs a prior bind because the holder field starts null. Show
 * and hide calls leave text untouched, and setting text leaves visibility untouched.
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

public class OrderItemView2 implements ComponentView<CardItemViewHolder> {

    /**
     * Replaced on each bind; all show, hide and set calls act on this latest holder.
     */
    private CardItemViewHolder viewHolder;

    @Override
    public CardItemViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(CardItemViewHolder viewHolder) {

    }

    @Override
    public int getViewType() {
        return R.layout.order_item;
    }

    @Override
    public CardItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new CardItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        // The presenter and position arguments are unused; a holder of another type fails with
        // IllegalArgumentException.
        if (!(componentViewHolder instanceof CardItemViewHolder)) {
            throw new IllegalArgumentException(
                    "You can only attach OrderItemViewHolder to this view object");
        }

        viewHolder = (CardItemViewHolder) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<CardItemViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Section names map to holder views as follows: amount is the IMEI view, badge the heading,
     * date the image, detail the pre-order label, footer the trade-in details link, note the
     * subheading, quantity the line number, status the cost, subtitle the caret and title the
     * additional-info view.
     */
    public void hideAmount() {
        // GONE removes the view from layout, so neighbouring views close up the space; INVISIBLE
        // would keep that space.
        viewHolder.getImei().setVisibility(View.GONE);
    }

    public void hideBadge() {
        viewHolder.getHeading().setVisibility(View.GONE);
    }

    public void hideDate() {
        viewHolder.getImage().setVisibility(View.GONE);
    }

    public void hideDetail() {
        viewHolder.getLabelPreOrder().setVisibility(View.GONE);
    }

    public void hideFooter() {
        viewHolder.getTradeInDetailsLink().setVisibility(View.GONE);
    }

    public void hideNote() {
        viewHolder.getSubheading().setVisibility(View.GONE);
    }

    public void hideQuantity() {
        viewHolder.getLineNumber().setVisibility(View.GONE);
    }

    public void hideStatus() {
        viewHolder.getCost().setVisibility(View.GONE);
    }

    public void hideSubtitle() {
        viewHolder.getCaret().setVisibility(View.GONE);
    }

    public void hideTitle() {
        viewHolder.getAdditionalInfo().setVisibility(View.GONE);
    }

    /**
     * Only amount, footer, quantity, status and title have text setters; badge, date, detail, note
     * and subtitle can only be shown or hidden.
     */
    public void setAmountText(CharSequence text) {
        viewHolder.getImei().setText(text);
    }

    public void setFooterText(CharSequence text) {
        viewHolder.getTradeInDetailsLink().setText(text);
    }

    public void setQuantityText(CharSequence text) {
        viewHolder.getLineNumber().setText(text);
    }

    public void setStatusText(CharSequence text) {
        viewHolder.getCost().setText(text);
    }

    public void setTitleTextValue(CharSequence text) {
        viewHolder.getAdditionalInfo().setText(text);
    }

    /**
     * This class never resets visibility on bind, so a recycled holder keeps a GONE state from
     * earlier use until the matching show method is called.
     */
    public void showAmount() {
        viewHolder.getImei().setVisibility(View.VISIBLE);
    }

    public void showBadge() {
        viewHolder.getHeading().setVisibility(View.VISIBLE);
    }

    public void showDate() {
        viewHolder.getImage().setVisibility(View.VISIBLE);
    }

    public void showDetail() {
        viewHolder.getLabelPreOrder().setVisibility(View.VISIBLE);
    }

    public void showFooter() {
        viewHolder.getTradeInDetailsLink().setVisibility(View.VISIBLE);
    }

    public void showNote() {
        viewHolder.getSubheading().setVisibility(View.VISIBLE);
    }

    public void showQuantity() {
        viewHolder.getLineNumber().setVisibility(View.VISIBLE);
    }

    public void showStatus() {
        viewHolder.getCost().setVisibility(View.VISIBLE);
    }

    public void showSubtitle() {
        viewHolder.getCaret().setVisibility(View.VISIBLE);
    }

    public void showTitle() {
        viewHolder.getAdditionalInfo().setVisibility(View.VISIBLE);
    }
}
