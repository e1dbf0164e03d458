/*
 * Inflates the progress ring icon card layout into a ThreeIconViewHolder and lets callers set its
 * title text. onCreateViewHolder builds the holder, onBindViewHolder stores it, and setTitleText
 * writes through the stored holder. Called before any bind, it throws NullPointerException.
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

public class ProgressRingIconCardView implements ComponentView<ThreeIconViewHolder> {

  private ThreeIconViewHolder viewHolder;

  public ThreeIconViewHolder getViewHolder() {
    return this.viewHolder;
  }

  public ThreeIconViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new ThreeIconViewHolder(layout);
    }

  public void setTitleText(CharSequence text) {
    // Writes only to the most recently bound holder, since the field is overwritten on every bind.
    this.viewHolder.getTitle()
    .setText(text);
  }

  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    // A holder of another type throws IllegalArgumentException.
    if (holder instanceof ThreeIconViewHolder) {
    this.viewHolder = ((ThreeIconViewHolder) holder);
    } else {
      throw new IllegalArgumentException("You can only attach ProgressRingIconCardViewHolder to this view object");
    }
  }

  public ComponentViewBinder<ThreeIconViewHolder> getComponentViewBinder() {
    return null;
  }

  public int getViewType() {
    return R.layout.progress_ring_icon_card;
  }

  public void setViewHolder(ThreeIconViewHolder holder) {
    // The holder is captured in onBindViewHolder.
  }

}
