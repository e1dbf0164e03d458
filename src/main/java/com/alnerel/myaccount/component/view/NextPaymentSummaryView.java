/*
 * Drives the next-payment summary card, inflated from next_payment_summary into a
 * BillCardViewHolder. After onBindViewHolder stores the holder, setAmountText fills its
 * sub-heading. Three show/hide pairs switch the pay-full-balance, primary view-bill and secondary
 * view-bill views between VISIBLE and GONE. Every setter goes through the stored holder, so none
 * may run before a bind.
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

public class NextPaymentSummaryView implements ComponentView<BillCardViewHolder> {

    private BillCardViewHolder viewHolder;

    @Override
    public BillCardViewHolder getViewHolder() {
        return this.viewHolder;
    }

    @Override
    public BillCardViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new BillCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof BillCardViewHolder) {
            this.viewHolder = (BillCardViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach NextPaymentSummaryViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<BillCardViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.next_payment_summary;
    }

    public void setAmountText(CharSequence text) {
        viewHolder.getSubHeading().setText(text);
    }

    /**
     * GONE rather than INVISIBLE removes the view from layout, so the card shrinks and the
     * remaining details close up; showFirstDetail restores it.
     */
    public void hideFirstDetail() {
        viewHolder.getPayFullBalance().setVisibility(View.GONE);
    }

    public void showFirstDetail() {
        viewHolder.getPayFullBalance().setVisibility(View.VISIBLE);
    }

    /**
     * First, second and third map to payFullBalance, viewBillPrimary and viewBillSecondary in that
     * order, and each pair acts on only its own view.
     */
    public void hideSecondDetail() {
        viewHolder.getViewBillPrimary().setVisibility(View.GONE);
    }

    public void showSecondDetail() {
        viewHolder.getViewBillPrimary().setVisibility(View.VISIBLE);
    }

    public void hideThirdDetail() {
        viewHolder.getViewBillSecondary().setVisibility(View.GONE);
    }

    public void showThirdDetail() {
        viewHolder.getViewBillSecondary().setVisibility(View.VISIBLE);
    }

    @Override
    public void setViewHolder(BillCardViewHolder viewHolder) {

    }
}
