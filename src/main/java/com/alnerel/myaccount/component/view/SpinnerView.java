/*
 * Inflates the spinner layout into a SpinnerViewHolder and keeps the bound holder for
 * getViewHolder. It exposes no setters, so its whole job is to create the holder and record it on
 * bind.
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

public class SpinnerView implements ComponentView<SpinnerViewHolder> {

  private SpinnerViewHolder viewHolder;

  public SpinnerViewHolder getViewHolder() {
    return this.viewHolder;
  }

  public SpinnerViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new SpinnerViewHolder(layout);
    }

  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    // Any other holder type is refused with IllegalArgumentException.
    if (holder instanceof SpinnerViewHolder) {
    this.viewHolder = ((SpinnerViewHolder) holder);
    } else {
      throw new IllegalArgumentException("You can only attach SpinnerViewHolder to this view object");
    }
  }

  public ComponentViewBinder<SpinnerViewHolder> getComponentViewBinder() {
    return null;
  }

  public int getViewType() {
    // Used both as the view type and as the layout id inflated in onCreateViewHolder.
    return R.layout.spinner;
  }

  public void setViewHolder(SpinnerViewHolder holder) {
    // The holder is captured in onBindViewHolder.
  }

}
