/*
 * Maps the progress_ring_numeric_card layout onto the blueprint ComponentView contract, inflating
 * it into a RingCardHolder and keeping the bound holder. The numbered methods address the circle
 * (first), description (second), in-use view (third), subtitle (fifth), title (sixth) and title
 * superscript (seventh). Only the description and superscript get text setters, and the circle and
 * superscript can be hidden but not shown again. A bind must precede every call, or the holder is
 * null.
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

public class ProgressRingNumericCardView implements ComponentView<RingCardHolder> {
  /**
   * Set solely by onBindViewHolder; setViewHolder discards its argument.
   */
  private RingCardHolder viewHolder;

  @Override public RingCardHolder getViewHolder() {
    return viewHolder;
  }

  @Override public void setViewHolder(RingCardHolder viewHolder) {

  }

  @Override public RingCardHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new RingCardHolder(view);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
    // Turns a mismatched holder into IllegalArgumentException instead of a failed cast.
    if (!(viewHolder instanceof RingCardHolder)) {
      throw new IllegalArgumentException(
          "You can only attach ProgressRingNumericCardViewHolder to this view object");
    }
    this.viewHolder = (RingCardHolder) viewHolder;
  }

  @Override public ComponentViewBinder<RingCardHolder> getComponentViewBinder() {
    return null;
  }

  @Override public int getViewType() {
    return R.layout.progress_ring_numeric_card;
  }

  /**
   * No show counterpart exists, so a reused holder keeps the circle GONE after this call.
   */
  public void hideFirstView() {
    viewHolder.getCircle().setVisibility(View.GONE);
  }

  public void setSecondText(CharSequence textValue) {
    viewHolder.getDescription().setText(textValue);
  }

  public void hideSecondView() {
    viewHolder.getDescription().setVisibility(View.GONE);
  }

  public void showSecondView() {
    viewHolder.getDescription().setVisibility(View.VISIBLE);
  }

  public void hideThirdView() {
    viewHolder.getInUse().setVisibility(View.GONE);
  }

  public void showThirdView() {
    viewHolder.getInUse().setVisibility(View.VISIBLE);
  }

  public void hideFifthView() {
    viewHolder.getSubtitle().setVisibility(View.GONE);
  }

  public void showFifthView() {
    viewHolder.getSubtitle().setVisibility(View.VISIBLE);
  }

  public void hideSixthView() {
    viewHolder.getTitle().setVisibility(View.GONE);
  }

  public void showSixthView() {
    viewHolder.getTitle().setVisibility(View.VISIBLE);
  }

  /**
   * Sets the superscript text without changing its visibility, so text set after hideSeventhView
   * stays invisible.
   */
  public void setSeventhText(CharSequence textValue) {
    viewHolder.getTitleSuperscript().setText(textValue);
  }

  public void hideSeventhView() {
    viewHolder.getTitleSuperscript().setVisibility(View.GONE);
  }

}
