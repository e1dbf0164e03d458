/*
 * Inflates the button layout into a ButtonContainerViewHolder and keeps the bound holder so
 * getViewHolder can hand it out. onCreateViewHolder builds the holder from getViewType's layout,
 * and onBindViewHolder stores it after checking its type. There are no setters, so callers work on
 * the holder directly.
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

public class ButtonView implements ComponentView<ButtonContainerViewHolder> {

  private ButtonContainerViewHolder viewHolder;

  public ButtonContainerViewHolder getViewHolder() {
    return this.viewHolder;
  }

  public ButtonContainerViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new ButtonContainerViewHolder(layout);
    }

  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    // Any other holder type is rejected with IllegalArgumentException, and the old holder stays
    // stored.
    if (holder instanceof ButtonContainerViewHolder) {
    this.viewHolder = ((ButtonContainerViewHolder) holder);
    } else {
      throw new IllegalArgumentException("You can only attach ButtonViewHolder to this view object");
    }
  }

  public ComponentViewBinder<ButtonContainerViewHolder> getComponentViewBinder() {
    return null;
  }

  public int getViewType() {
    // The same id serves as the RecyclerView view type and as the layout inflated in
    // onCreateViewHolder.
    return R.layout.button;
  }

  public void setViewHolder(ButtonContainerViewHolder holder) {
    // The holder is captured in onBindViewHolder.
  }

}
