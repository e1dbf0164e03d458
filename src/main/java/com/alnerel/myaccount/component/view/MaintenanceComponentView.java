/*
 * Connects the maintenance layout to the blueprint ComponentView contract by inflating it into a
 * SignOutHolder and keeping the bound holder. setFirstText writes the title, setThirdText writes
 * the message, and the second pair toggles the sign-out view between GONE and VISIBLE. Every one
 * of them dereferences the stored holder, so onBindViewHolder must come first.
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

public class MaintenanceComponentView implements ComponentView<SignOutHolder> {
  /**
   * Stays null until onBindViewHolder assigns it, because setViewHolder has no effect.
   */
  private SignOutHolder viewHolder;

  @Override public SignOutHolder getViewHolder() {
    return viewHolder;
  }

  @Override public void setViewHolder(SignOutHolder viewHolder) {

  }

  @Override public SignOutHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new SignOutHolder(view);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
    // Checks the holder type before the cast so that a wrong type raises IllegalArgumentException.
    if (!(viewHolder instanceof SignOutHolder)) {
      throw new IllegalArgumentException("You can only attach MaintenanceComponentViewHolder to this view object");
    }
    this.viewHolder = (SignOutHolder) viewHolder;
  }

  @Override public ComponentViewBinder<SignOutHolder> getComponentViewBinder() {
    return null;
  }

  @Override public int getViewType() {
    return R.layout.maintenance;
  }

  public void setFirstText(CharSequence textValue) {
    viewHolder.getTitle().setText(textValue);
  }

  public void setThirdText(CharSequence textValue) {
    viewHolder.getMessage().setText(textValue);
  }

  /**
   * Because RecyclerView reuses holders, a GONE state set here carries into the next bind unless
   * showSecondView is called.
   */
  public void hideSecondView() {
    viewHolder.getSignOut().setVisibility(View.GONE);
  }

  public void showSecondView() {
    viewHolder.getSignOut().setVisibility(View.VISIBLE);
  }

}
