/*
 * Inflates the order items header layout into a PlanItemViewHolder and controls its caret, cost
 * and title. Each of those three views has a hide and show pair using View.GONE (8) and
 * View.VISIBLE (0), and the cost can also take text. All of them go through the holder stored by
 * onBindViewHolder, which must have run first.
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

public class OrderItemsHeaderView implements ComponentView<PlanItemViewHolder> {

  private PlanItemViewHolder viewHolder;

  public PlanItemViewHolder getViewHolder() {
    return this.viewHolder;
  }

  public void hideCaret() {
    // GONE rather than invisible, so the row reflows without the caret's space.
    this.viewHolder.getCaret()
    .setVisibility(8);
  }

  public void showCaret() {
    this.viewHolder.getCaret()
    .setVisibility(0);
  }

  public void hideCost() {
    this.viewHolder.getCost()
    .setVisibility(8);
  }

  public void showCost() {
    this.viewHolder.getCost()
    .setVisibility(0);
  }

  public void hideTitle() {
    this.viewHolder.getTitle()
    .setVisibility(8);
  }

  public void showTitle() {
    this.viewHolder.getTitle()
    .setVisibility(0);
  }

  public PlanItemViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new PlanItemViewHolder(layout);
    }

  public void setCostText(CharSequence text) {
    // Setting text does not change visibility, so a hidden cost stays hidden until showCost is
    // called.
    this.viewHolder.getCost()
    .setText(text);
  }

  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    // Anything but a PlanItemViewHolder throws IllegalArgumentException, and the old holder is
    // kept.
    if (holder instanceof PlanItemViewHolder) {
    this.viewHolder = ((PlanItemViewHolder) holder);
    } else {
      throw new IllegalArgumentException("You can only attach OrderItemsHeaderViewHolder to this view object");
    }
  }

  public ComponentViewBinder<PlanItemViewHolder> getComponentViewBinder() {
    return null;
  }

  public int getViewType() {
    return R.layout.order_items_header;
  }

  public void setViewHolder(PlanItemViewHolder holder) {
    // The holder is captured in onBindViewHolder.
  }

}
