/*
 * Drives the content_section layout through the blueprint ComponentView contract.
 * onCreateViewHolder inflates the layout into a CtaCardHolder, and onBindViewHolder keeps the
 * bound holder. Paired set, hide and show methods then update three views: first is the CTA label,
 * second the description and third the title. Each of them reads the stored holder, so calling one
 * before a bind throws NullPointerException.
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

public class ContentSectionView implements ComponentView<CtaCardHolder> {
  /**
   * Null until the first onBindViewHolder call, and it then always refers to the most recently
   * bound holder.
   */
  private CtaCardHolder viewHolder;

  @Override public CtaCardHolder getViewHolder() {
    return viewHolder;
  }

  @Override public void setViewHolder(CtaCardHolder viewHolder) {

  }

  @Override public CtaCardHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new CtaCardHolder(view);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
    // Rejects foreign holder types before the cast, so a wrong view-type mapping surfaces as
    // IllegalArgumentException.
    if (!(viewHolder instanceof CtaCardHolder)) {
      throw new IllegalArgumentException(
          "You can only attach ContentSectionViewHolder to this view object");
    }
    this.viewHolder = (CtaCardHolder) viewHolder;
  }

  @Override public ComponentViewBinder<CtaCardHolder> getComponentViewBinder() {
    return null;
  }

  /**
   * Serves as both the RecyclerView view type and the resource that onCreateViewHolder inflates.
   */
  @Override public int getViewType() {
    return R.layout.content_section;
  }

  public void setFirstText(CharSequence textValue) {
    viewHolder.getCtaLabel().setText(textValue);
  }

  /**
   * GONE takes the label out of layout so the neighbouring views close the gap, and showFirstView
   * brings it back.
   */
  public void hideFirstView() {
    viewHolder.getCtaLabel().setVisibility(View.GONE);
  }

  public void showFirstView() {
    viewHolder.getCtaLabel().setVisibility(View.VISIBLE);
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

  public void setThirdText(CharSequence textValue) {
    viewHolder.getTitle().setText(textValue);
  }

  public void showThirdView() {
    viewHolder.getTitle().setVisibility(View.VISIBLE);
  }

  public void hideThirdView() { viewHolder.getTitle().setVisibility(View.GONE); }

}
