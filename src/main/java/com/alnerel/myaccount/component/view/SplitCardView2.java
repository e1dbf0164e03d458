/*
 * Fills the split_card layout through the blueprint ComponentView contract, inflating it into a
 * BadgeCardHolder and storing the bound holder. Numbers map to views as follows: first is the
 * badge, second the bullet title, third the caret, fourth the description, fifth the schedule
 * badge, sixth the subtitle and seventh the title. The description, subtitle and title can take
 * text and be hidden, but nothing here shows them again. Calls are valid only once a bind has
 * stored the holder.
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

public class SplitCardView2 implements ComponentView<BadgeCardHolder> {
  /**
   * Assigned in onBindViewHolder only; setViewHolder does nothing with its argument.
   */
  private BadgeCardHolder viewHolder;

  @Override public BadgeCardHolder getViewHolder() {
    return viewHolder;
  }

  @Override public void setViewHolder(BadgeCardHolder viewHolder) {

  }

  @Override public BadgeCardHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new BadgeCardHolder(view);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
    // Throws IllegalArgumentException for any holder that is not a BadgeCardHolder.
    if (!(viewHolder instanceof BadgeCardHolder)) {
      throw new IllegalArgumentException(
          "You can only attach SplitCardViewHolder to this view object");
    }
    this.viewHolder = (BadgeCardHolder) viewHolder;
  }

  @Override public ComponentViewBinder<BadgeCardHolder> getComponentViewBinder() {
    return null;
  }

  @Override public int getViewType() {
    return R.layout.split_card;
  }

  public void setSecondText(CharSequence textValue) {
    viewHolder.getBulletTitle().setText(textValue);
  }

  public void hideFirstView() {
    viewHolder.getBadge().setVisibility(View.GONE);
  }

  public void showFirstView() {
    viewHolder.getBadge().setVisibility(View.VISIBLE);
  }

  public void setFourthText(CharSequence textValue) {
    viewHolder.getDescription().setText(textValue);
  }

  public void hideThirdView() {
    viewHolder.getCaret().setVisibility(View.GONE);
  }

  public void showThirdView() {
    viewHolder.getCaret().setVisibility(View.VISIBLE);
  }

  public void setSixthText(CharSequence textValue) {
    viewHolder.getSubtitle().setText(textValue);
  }

  public void hideFifthView() {
    viewHolder.getScheduleBadge().setVisibility(View.GONE);
  }

  public void showFifthView() {
    viewHolder.getScheduleBadge().setVisibility(View.VISIBLE);
  }

  /**
   * With no show method for the description, a recycled holder keeps it GONE through later binds.
   */
  public void hideFourthView() {
    viewHolder.getDescription().setVisibility(View.GONE);
  }

  public void setSeventhText(CharSequence textValue) {
    viewHolder.getTitle().setText(textValue);
  }

  public void hideSixthView() {
    viewHolder.getSubtitle().setVisibility(View.GONE);
  }

  public void hideSeventhView() {
    viewHolder.getTitle().setVisibility(View.GONE);
  }

}
