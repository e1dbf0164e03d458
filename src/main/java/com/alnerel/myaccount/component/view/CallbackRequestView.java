/*
 * Wires the request_callback layout into the blueprint ComponentView contract. onCreateViewHolder
 * inflates the layout into a PhoneNumberViewHolder, and onBindViewHolder stores the holder it is
 * given. The setters then write straight into that holder's primary button, secondary button,
 * description and title. The stored holder is the only state, so every setter must run after a
 * bind, or it dereferences null.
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

public class CallbackRequestView implements ComponentView<PhoneNumberViewHolder> {
  /**
   * Assigned only in onBindViewHolder and replaced on each rebind, because setViewHolder leaves it
   * untouched.
   */
  private PhoneNumberViewHolder viewHolder;

  @Override public PhoneNumberViewHolder getViewHolder() {
    return viewHolder;
  }

  @Override public void setViewHolder(PhoneNumberViewHolder viewHolder) {

  }

  @Override public PhoneNumberViewHolder onCreateViewHolder(ViewGroup parent) {
    // Passing parent with attachToRoot false gives the inflated root the parent's layout params
    // but leaves attaching it to RecyclerView.
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new PhoneNumberViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
    // Checking before the cast below makes a mismatched holder fail with IllegalArgumentException
    // rather than ClassCastException.
    if (!(viewHolder instanceof PhoneNumberViewHolder)) {
      throw new IllegalArgumentException(
          "You can only attach CallbackRequestViewHolder to this view object");
    }
    this.viewHolder = (PhoneNumberViewHolder) viewHolder;
  }

  @Override public ComponentViewBinder<PhoneNumberViewHolder> getComponentViewBinder() {
    return null;
  }

  /**
   * The layout id doubles as the view type, so it is also the layout that onCreateViewHolder
   * inflates.
   */
  @Override public int getViewType() {
    return R.layout.request_callback;
  }

  public void setFirstText(CharSequence textValue) {
    viewHolder.getPrimaryButton().setText(textValue);
  }

  public void setSecondText(CharSequence textValue) {
    viewHolder.getSecondaryButton().setText(textValue);
  }

  public void hideSecondView() {
    viewHolder.getSecondaryButton().setVisibility(View.GONE);
  }

  public void showSecondView() {
    viewHolder.getSecondaryButton().setVisibility(View.VISIBLE);
  }

  public void setThirdText(CharSequence textValue) {
    viewHolder.getDescription().setText(textValue);
  }

  public void setSixthText(CharSequence textValue) {
    viewHolder.getTitle().setText(textValue);
  }

}
