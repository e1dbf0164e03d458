/*
 * Supplies a RecyclerView component that inflates the banner layout into a CardViewHolder3, then
 * lets callers toggle and fill in its parts. onCreateViewHolder builds the holder,
 * onBindViewHolder stores it in viewHolder, and the show, hide and set methods reach through that
 * stored holder to its child views. Every one of those methods needs a bind first: before it,
 * viewHolder is null and each call throws NullPointerException. After several binds, they act only
 * on the holder bound most recently.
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

public class BannerView2 implements ComponentView<CardViewHolder3> {

  /**
   * Replaced on every successful bind; this is the one field that every setter and toggle reads.
   */
  private CardViewHolder3 viewHolder;

  public CardViewHolder3 getViewHolder() {
    return this.viewHolder;
  }

  public void hideAction() {
    // Visibility 8 is View.GONE, so the action also gives up its layout space instead of leaving a
    // gap; the show methods pass 0, View.VISIBLE.
    this.viewHolder.getAction()
    .setVisibility(8);
  }

  public void hideActionIcon() {
    this.viewHolder.getActionIcon()
    .setVisibility(8);
  }

  public void showActionIcon() {
    this.viewHolder.getActionIcon()
    .setVisibility(0);
  }

  public void showAction() {
    this.viewHolder.getAction()
    .setVisibility(0);
  }

  public void hideChevron() {
    this.viewHolder.getChevron()
    .setVisibility(8);
  }

  public void showChevron() {
    this.viewHolder.getChevron()
    .setVisibility(0);
  }

  public void hideDivider() {
    this.viewHolder.getDivider()
    .setVisibility(8);
  }

  public void showDivider() {
    this.viewHolder.getDivider()
    .setVisibility(0);
  }

  public void hideHeading() {
    this.viewHolder.getHeading()
    .setVisibility(8);
  }

  public void hideIcon() {
    this.viewHolder.getIcon()
    .setVisibility(8);
  }

  public void hideSubheading() {
    this.viewHolder.getSubheading()
    .setVisibility(8);
  }

  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    // A holder of any other type is refused with IllegalArgumentException, and the previously
    // stored holder stays in place.
    if (holder instanceof CardViewHolder3) {
    this.viewHolder = ((CardViewHolder3) holder);
    } else {
      throw new IllegalArgumentException("You can only attach BannerViewHolder to this view object");
    }
  }

  public void showSubheading() {
    this.viewHolder.getSubheading()
    .setVisibility(0);
  }

  public CardViewHolder3 onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // getViewType doubles as the layout resource to inflate. Passing false leaves the view
    // unattached so RecyclerView can add it itself, while parent still supplies its layout params.
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new CardViewHolder3(layout);
    }

  public void setActionText(CharSequence text) {
    this.viewHolder.getAction()
    .setText(text);
  }

  public void setHeadingText(CharSequence text) {
    this.viewHolder.getHeading()
    .setText(text);
  }

  public void setSubheadingText(CharSequence text) {
    this.viewHolder.getSubheading()
    .setText(text);
  }

  public ComponentViewBinder<CardViewHolder3> getComponentViewBinder() {
    // No binder is offered, so callers get null here.
    return null;
  }

  public int getViewType() {
    return R.layout.banner;
  }

  public void setViewHolder(CardViewHolder3 holder) {
    // The holder is captured in onBindViewHolder.
  }

}
