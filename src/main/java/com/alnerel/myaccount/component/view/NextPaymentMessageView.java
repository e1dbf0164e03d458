/*
 * Inflates the no_pending_payment_summary layout into a BillingViewHolder and can make its billing
 * cycle and next auto-pay views visible. Both show methods read the holder stored by
 * onBindViewHolder, so a bind must come first. No hide counterparts exist here.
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

public class NextPaymentMessageView implements ComponentView<BillingViewHolder> {

  private BillingViewHolder viewHolder;

  public BillingViewHolder getViewHolder() {
    return this.viewHolder;
  }

  public void showBillingCycle() {
    // 0 is View.VISIBLE; calling this on a view that is already visible changes nothing.
    this.viewHolder.getBillingCycle()
    .setVisibility(0);
  }

  public void showNextAutoPay() {
    this.viewHolder.getNextAutoPay()
    .setVisibility(0);
  }

  public BillingViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new BillingViewHolder(layout);
    }

  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    // A mismatched holder type fails with IllegalArgumentException.
    if (holder instanceof BillingViewHolder) {
    this.viewHolder = ((BillingViewHolder) holder);
    } else {
      throw new IllegalArgumentException("You can only attach NextPaymentMessageViewHolder to this view object");
    }
  }

  public ComponentViewBinder<BillingViewHolder> getComponentViewBinder() {
    return null;
  }

  public int getViewType() {
    return R.layout.no_pending_payment_summary;
  }

  public void setViewHolder(BillingViewHolder holder) {
    // The holder is captured in onBindViewHolder.
  }

}
