/*
 * Inflates the device-about header layout into a DisplayNameEditViewHolder and offers two
 * visibility changes on it: showing the edit button and removing the save button. onBindViewHolder
 * must run first, because both methods read the stored holder, which is null until then.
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

public class DeviceAboutHeaderView implements ComponentView<DisplayNameEditViewHolder> {

  private DisplayNameEditViewHolder viewHolder;

  public DisplayNameEditViewHolder getViewHolder() {
    return this.viewHolder;
  }

  public void showEditButton() {
    // 0 is View.VISIBLE.
    this.viewHolder.getEditButton()
    .setVisibility(0);
  }

  public void hideSaveButton() {
    // 8 is View.GONE, so the save button stops taking layout space. Nothing here shows it again or
    // hides the edit button.
    this.viewHolder.getSaveButton()
    .setVisibility(8);
  }

  public DisplayNameEditViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new DisplayNameEditViewHolder(layout);
    }

  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    // A wrong holder type throws IllegalArgumentException without replacing the stored holder.
    if (holder instanceof DisplayNameEditViewHolder) {
    this.viewHolder = ((DisplayNameEditViewHolder) holder);
    } else {
      throw new IllegalArgumentException("You can only attach DeviceAboutHeaderViewHolder to this view object");
    }
  }

  public ComponentViewBinder<DisplayNameEditViewHolder> getComponentViewBinder() {
    return null;
  }

  public int getViewType() {
    return R.layout.device_about_header;
  }

  public void setViewHolder(DisplayNameEditViewHolder holder) {
    // The holder is captured in onBindViewHolder.
  }

}
