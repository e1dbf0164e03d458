/*
 * Inflates the payment summary footer item layout into an ExpiringItemViewHolder and switches its
 * parts on and off. The expired indicator, icon and link each have show and hide methods; the
 * title can only be shown, and the header and divider can only be hidden. Every method reads the
 * holder captured in onBindViewHolder, so a bind must come first.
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

public class PaymentSummaryFooterItemView implements ComponentView<ExpiringItemViewHolder> {

  private ExpiringItemViewHolder viewHolder;

  public ExpiringItemViewHolder getViewHolder() {
    return this.viewHolder;
  }

  public void hideExpiredIndicator() {
    // 8 is View.GONE; the matching show methods pass 0, View.VISIBLE.
    this.viewHolder.getExpired()
    .setVisibility(8);
  }

  public void showExpiredIndicator() {
    this.viewHolder.getExpired()
    .setVisibility(0);
  }

  public void hideSubtitle() {
    // hideSubtitle acts on the holder's header view, and no method here shows that view again.
    this.viewHolder.getHeader()
    .setVisibility(8);
  }

  public void hideIcon() {
    this.viewHolder.getIcon()
    .setVisibility(8);
  }

  public void showIcon() {
    this.viewHolder.getIcon()
    .setVisibility(0);
  }

  public void hideLink() {
    this.viewHolder.getLink()
    .setVisibility(8);
  }

  public void showLink() {
    this.viewHolder.getLink()
    .setVisibility(0);
  }

  public void showTitle() {
    this.viewHolder.getTitle()
    .setVisibility(0);
  }

  public void hideDivider() {
    this.viewHolder.getDivider()
    .setVisibility(8);
  }

  public ExpiringItemViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new ExpiringItemViewHolder(layout);
    }

  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    // Other holder types throw IllegalArgumentException, leaving the stored holder untouched.
    if (holder instanceof ExpiringItemViewHolder) {
    this.viewHolder = ((ExpiringItemViewHolder) holder);
    } else {
      throw new IllegalArgumentException("You can only attach PaymentSummaryFooterItemViewHolder to this view object");
    }
  }

  public ComponentViewBinder<ExpiringItemViewHolder> getComponentViewBinder() {
    return null;
  }

  public int getViewType() {
    return R.layout.payment_summary_footer_item;
  }

  public void setViewHolder(ExpiringItemViewHolder holder) {
    // The holder is captured in onBindViewHolder.
  }

}
