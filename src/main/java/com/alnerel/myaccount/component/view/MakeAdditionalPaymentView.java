/*
 * Drives the additional-payment row through many small setters and visibility toggles on a
 * PaymentViewHolder. onCreateViewHolder inflates the layout, and onBindViewHolder stores the
 * holder. Every other method writes through that stored holder and touches exactly one of its
 * views. Callers must bind before using any setter or toggle, because the field starts null. Some
 * views have only a hide or only a show method here, so those views stay in whichever state the
 * layout or the last call left them.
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

public class MakeAdditionalPaymentView implements
        ComponentView<PaymentViewHolder> {

    /**
     * Only onBindViewHolder assigns this field, and a rebind switches all later calls to the new
     * holder.
     */
    private PaymentViewHolder viewHolder;

    /**
     * setAmountText and the showAmount and hideAmount pair act on the same holder view. Text set
     * while it is hidden appears once showAmount runs.
     */
    public void setAmountText(CharSequence text) {
        viewHolder.getErrorMessage().setText(text);
    }

    public void setDueText(CharSequence text) {
        viewHolder.getRemainingBalanceLabel().setText(text);
    }

    public void setNoteText(CharSequence text) {
        viewHolder.getSubmitButton().setText(text);
    }

    @Override
    public ComponentViewBinder<PaymentViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public PaymentViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * hide methods use GONE, so the view gives up its layout space, and show methods restore
     * VISIBLE. For any view, the last call wins.
     */
    public void hideTitle() {
        viewHolder.getAutoPay().setVisibility(View.GONE);
    }

    public void showTitle() {
        viewHolder.getAutoPay().setVisibility(View.VISIBLE);
    }

    public void hideSubtitle() {
        viewHolder.getBillingCycle().setVisibility(View.GONE);
    }

    public void showSubtitle() {
        viewHolder.getBillingCycle().setVisibility(View.VISIBLE);
    }

    /**
     * This view has no matching hide method here, so once shown it stays visible until the holder
     * is replaced.
     */
    public void showLabel() {
        viewHolder.getCancelButton().setVisibility(View.VISIBLE);
    }

    public void hideDivider() {
        viewHolder.getDivider().setVisibility(View.GONE);
    }

    public void hideBanner() {
        viewHolder.getCloseButton().setVisibility(View.GONE);
    }

    public void showBanner() {
        viewHolder.getCloseButton().setVisibility(View.VISIBLE);
    }

    /**
     * Changes the same holder view as hideDivider, so either call hides it.
     */
    public void hideAction() {
        viewHolder.getDivider().setVisibility(View.GONE);
    }

    public void hideDetails() {
        viewHolder.getErrorFrame().setVisibility(View.GONE);
    }

    public void showDetails() {
        viewHolder.getErrorFrame().setVisibility(View.VISIBLE);
    }

    public void hideAmount() {
        viewHolder.getErrorMessage().setVisibility(View.GONE);
    }

    public void showAmount() {
        viewHolder.getErrorMessage().setVisibility(View.VISIBLE);
    }

    /**
     * hideButton and showButton toggle one holder view. showButton sits further down, after
     * onBindViewHolder.
     */
    public void hideButton() {
        viewHolder.getExpiredLabel().setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter,
                                 RecyclerView.ViewHolder viewHolder, int i) {
        // Throws IllegalArgumentException for any holder other than PaymentViewHolder and leaves
        // the stored holder unchanged.
        if (!(viewHolder instanceof PaymentViewHolder)) {
            throw new IllegalArgumentException("You can only attach " +
                    "MakeAdditionalPaymentViewHolder to this view object");
        }
        this.viewHolder = (PaymentViewHolder) viewHolder;
    }

    public void showButton() {
        viewHolder.getExpiredLabel().setVisibility(View.VISIBLE);
    }

    public void hideHint() {
        viewHolder.getInputFrame().setVisibility(View.GONE);
    }

    public void showHint() {
        viewHolder.getInputFrame().setVisibility(View.VISIBLE);
    }

    /**
     * No matching hide method exists for this view, and hideIcon, hideNote and hideFooter below
     * likewise have no show counterpart.
     */
    public void showError() {
        viewHolder.getPaymentAmountLabel().setVisibility(View.VISIBLE);
    }

    public void hideIcon() {
        viewHolder.getPaymentInfo().setVisibility(View.GONE);
    }

    public void hideNote() {
        viewHolder.getPaymentMethodLabel().setVisibility(View.GONE);
    }

    public void hideFooter() {
        viewHolder.getUpdateCardText().setVisibility(View.GONE);
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                getViewType(), viewGroup, false);
        return new PaymentViewHolder(view);
    }

    /**
     * These three text setters share their target views with the title, subtitle and label
     * visibility methods above, so text and visibility can be set in either order.
     */
    public void setTitleText(CharSequence text) {
        viewHolder.getAutoPay().setText(text);
    }

    public void setSubtitleText(CharSequence text) {
        viewHolder.getBillingCycle().setText(text);
    }

    public void setLabelText(CharSequence text) {
        viewHolder.getCancelButton().setText(text);
    }

    @Override
    public void setViewHolder(PaymentViewHolder paymentViewHolder) {

    }

    @Override
    public int getViewType() {
        return R.layout.make_additional_payment;
    }
}
