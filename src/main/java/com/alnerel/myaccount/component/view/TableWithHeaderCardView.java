/*
 * Inflates the table-with-header card layout into a CardHeaderViewHolder2 and controls its header
 * text, the visibility of its header and divider, and the background color of its constraint
 * layout. The header and divider each have a show and hide pair using View.VISIBLE (0) and
 * View.GONE (8). All of these read the holder set by onBindViewHolder, so a bind must come first.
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

public class TableWithHeaderCardView implements ComponentView<CardHeaderViewHolder2> {

  private CardHeaderViewHolder2 viewHolder;

  public CardHeaderViewHolder2 getViewHolder() {
    return this.viewHolder;
  }

  public void hideHeader() {
    // Hiding with GONE also removes the header's space, so the content below moves up.
    this.viewHolder.getHeader()
    .setVisibility(8);
  }

  public void showHeader() {
    this.viewHolder.getHeader()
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

  public CardHeaderViewHolder2 onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new CardHeaderViewHolder2(layout);
    }

  public void setConstraintLayoutBackgroundColor(int color) {
    // Takes a packed ARGB color int, not a resource id.
    this.viewHolder.getConstraintLayout()
    .setBackgroundColor(color);
  }

  public void setHeaderText(CharSequence text) {
    // Changing the text does not affect visibility, so a hidden header stays hidden.
    this.viewHolder.getHeader()
    .setText(text);
  }

  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    // Other holder types throw IllegalArgumentException.
    if (holder instanceof CardHeaderViewHolder2) {
    this.viewHolder = ((CardHeaderViewHolder2) holder);
    } else {
      throw new IllegalArgumentException("You can only attach TableWithHeaderCardViewHolder to this view object");
    }
  }

  public ComponentViewBinder<CardHeaderViewHolder2> getComponentViewBinder() {
    return null;
  }

  public int getViewType() {
    return R.layout.table_with_header_card_view;
  }

  public void setViewHolder(CardHeaderViewHolder2 holder) {
    // The holder is captured in onBindViewHolder.
  }

}
