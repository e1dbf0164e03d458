/*
 * Updates the trade-in order status card, inflated from trade_in_order_status into a
 * TradeInStatusViewHolder. onBindViewHolder stores the bound holder, and each other method sets
 * text, a drawable or a visibility on one of its views, so a bind must come first. The status
 * label, the status icon and both status texts all act on the single inline trade-in button. Step
 * one and step two visibility act on the detail status text and the detail status icon. Steps one,
 * three, four and five each set a drawable on their own icon.
 */
package com.alnerel.myaccount.component.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class TradeInOrderStatusView implements ComponentView<TradeInStatusViewHolder> {

    private TradeInStatusViewHolder viewHolder;

    @Override
    public TradeInStatusViewHolder getViewHolder() {
        return this.viewHolder;
    }

    @Override
    public TradeInStatusViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new TradeInStatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TradeInStatusViewHolder) {
            this.viewHolder = (TradeInStatusViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach TradeInOrderStatusViewHolder to this view object");
        }
    }

    @Override
    public void setViewHolder(TradeInStatusViewHolder viewHolder) {

    }

    @Override
    public ComponentViewBinder<TradeInStatusViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.trade_in_order_status;
    }

    public void showStatusLabel() {
        viewHolder.getInlineTradeInButton().setVisibility(View.VISIBLE);
    }

    public void hideStatusLabel() {
        viewHolder.getInlineTradeInButton().setVisibility(View.GONE);
    }

    /**
     * Has the same effect as showStatusLabel, and hideStatusLabel undoes both, because all three
     * touch the inline trade-in button.
     */
    public void showStatusIcon() {
        viewHolder.getInlineTradeInButton().setVisibility(View.VISIBLE);
    }

    public void setStatusText(CharSequence text) {
        viewHolder.getInlineTradeInButton().setText(text);
    }

    /**
     * Writes the same button as setStatusText, so whichever of the two is called last decides the
     * text shown.
     */
    public void setStatusDetailText(CharSequence text) {
        viewHolder.getInlineTradeInButton().setText(text);
    }

    public void hideStepOne() {
        viewHolder.getDetailStatusText().setVisibility(View.GONE);
    }

    public void hideStepTwo() {
        viewHolder.getDetailStatusIcon().setVisibility(View.GONE);
    }

    public void showStepTwo() {
        viewHolder.getDetailStatusIcon().setVisibility(View.VISIBLE);
    }

    public void showStepOne() {
        viewHolder.getDetailStatusText().setVisibility(View.VISIBLE);
    }

    /**
     * Sets the accepted icon, which hideStepOne and showStepOne do not touch; they toggle the
     * detail status text that setStepOneText fills.
     */
    public void setStepOneIcon(Drawable drawable) {
        viewHolder.getAcceptedIcon().setImageDrawable(drawable);
    }

    /**
     * Shares the detail status icon with hideStepTwo and showStepTwo, so a hidden step two keeps
     * its new drawable until it is shown.
     */
    public void setStepTwoIcon(Drawable drawable) {
        viewHolder.getDetailStatusIcon().setImageDrawable(drawable);
    }

    public void setStepOneText(CharSequence text) {
        viewHolder.getDetailStatusText().setText(text);
    }

    public void setStepThreeIcon(Drawable drawable) {
        viewHolder.getOrderCompletedIcon().setImageDrawable(drawable);
    }

    public void setStepFourIcon(Drawable drawable) {
        viewHolder.getShippedIcon().setImageDrawable(drawable);
    }

    public void setStepFiveIcon(Drawable drawable) {
        viewHolder.getUnderReviewIcon().setImageDrawable(drawable);
    }
}
