/*
 * Binds the footer_card layout through the blueprint ComponentView contract, inflating it into a
 * FooterButtonViewHolder and storing the holder passed to onBindViewHolder. First methods set the
 * footer button's text and visibility. Second methods toggle the icon. Third methods set the
 * title's text and visibility. All of them go through the stored holder, so they are valid only
 * after a bind has set it.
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

public class FooterCardView implements ComponentView<FooterButtonViewHolder> {
  /**
   * The most recently bound holder; null before any bind.
   */
  private FooterButtonViewHolder viewHolder;

  @Override public FooterButtonViewHolder getViewHolder() {
    return viewHolder;
  }

  @Override public void setViewHolder(FooterButtonViewHolder viewHolder) {

  }

  @Override public FooterButtonViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new FooterButtonViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
    // Fails fast with IllegalArgumentException when handed a holder of another type.
    if (!(viewHolder instanceof FooterButtonViewHolder)) {
      throw new IllegalArgumentException(
          "You can only attach FooterCardViewHolder to this view object");
    }
    this.viewHolder = (FooterButtonViewHolder) viewHolder;
  }

  @Override public ComponentViewBinder<FooterButtonViewHolder> getComponentViewBinder() {
    return null;
  }

  @Override public int getViewType() {
    return R.layout.footer_card;
  }

  public void setFirstText(CharSequence textValue) {
    viewHolder.getFooterButton().setText(textValue);
  }

  public void hideFirstView() {
    viewHolder.getFooterButton().setVisibility(View.GONE);
  }

  public void showFirstView() {
    viewHolder.getFooterButton().setVisibility(View.VISIBLE);
  }

  /**
   * The icon has only visibility control here, and no method changes what it shows.
   */
  public void hideSecondView() {
    viewHolder.getIcon().setVisibility(View.GONE);
  }

  public void showSecondView() {
    viewHolder.getIcon().setVisibility(View.VISIBLE);
  }

  public void setThirdText(CharSequence textValue) {
    viewHolder.getTitle().setText(textValue);
  }

  public void hideThirdView() {
    viewHolder.getTitle().setVisibility(View.GONE);
  }

  public void showThirdView() {
    viewHolder.getTitle().setVisibility(View.VISIBLE);
  }

}
