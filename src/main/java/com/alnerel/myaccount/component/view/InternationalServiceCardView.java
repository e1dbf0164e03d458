/*
 * Inflates the international service rates layout into a CostBreakdownViewHolder and fills in a
 * heading, a message, and data, text and voice costs. Each of the three cost groups has its own
 * show and hide pair, so any mix can be displayed, for example data shown while voice and text are
 * hidden. onBindViewHolder stores the holder that all these methods read; called before any bind,
 * they throw NullPointerException on the null field.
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

public class InternationalServiceCardView implements ComponentView<CostBreakdownViewHolder> {

  private CostBreakdownViewHolder viewHolder;

  public CostBreakdownViewHolder getViewHolder() {
    return this.viewHolder;
  }

  public void hideDataGroup() {
    // 8 is View.GONE, so a hidden group collapses and the remaining groups close up; showDataGroup
    // restores it with 0, View.VISIBLE.
    this.viewHolder.getDataGroup()
    .setVisibility(8);
  }

  public void showDataGroup() {
    this.viewHolder.getDataGroup()
    .setVisibility(0);
  }

  public void hideSubheading() {
    // The subheading methods act on the holder's no-service message view, and setSubheadingText
    // writes to that same view.
    this.viewHolder.getNoServiceMessage()
    .setVisibility(8);
  }

  public void showSubheading() {
    this.viewHolder.getNoServiceMessage()
    .setVisibility(0);
  }

  public void hideTextGroup() {
    this.viewHolder.getTextGroup()
    .setVisibility(8);
  }

  public void showTextGroup() {
    this.viewHolder.getTextGroup()
    .setVisibility(0);
  }

  public void hideVoiceGroup() {
    this.viewHolder.getVoiceGroup()
    .setVisibility(8);
  }

  public void showVoiceGroup() {
    this.viewHolder.getVoiceGroup()
    .setVisibility(0);
  }

  public CostBreakdownViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new CostBreakdownViewHolder(layout);
    }

  public void setDataCostText(CharSequence text) {
    // Only writes the text; the data group's visibility stays as the show and hide methods last
    // set it.
    this.viewHolder.getDataCost()
    .setText(text);
  }

  public void setHeadingText(CharSequence text) {
    this.viewHolder.getHeading()
    .setText(text);
  }

  public void setSubheadingText(CharSequence text) {
    this.viewHolder.getNoServiceMessage()
    .setText(text);
  }

  public void setTextCostText(CharSequence text) {
    this.viewHolder.getTextCost()
    .setText(text);
  }

  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    // Other holder types raise IllegalArgumentException and leave the stored holder as it was.
    if (holder instanceof CostBreakdownViewHolder) {
    this.viewHolder = ((CostBreakdownViewHolder) holder);
    } else {
      throw new IllegalArgumentException("You can only attach InternationalServiceCardViewHolder to this view object");
    }
  }

  public void setVoiceCostText(CharSequence text) {
    this.viewHolder.getVoiceCost()
    .setText(text);
  }

  public ComponentViewBinder<CostBreakdownViewHolder> getComponentViewBinder() {
    return null;
  }

  public int getViewType() {
    return R.layout.international_service_rates;
  }

  public void setViewHolder(CostBreakdownViewHolder holder) {
    // The holder is captured in onBindViewHolder.
  }

}
