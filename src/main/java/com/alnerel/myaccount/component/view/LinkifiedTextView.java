/*
 * Inflates the linkified text view layout into a CopyViewHolder and records the holder bound to
 * it. There are no setters; after a bind, the holder from getViewHolder is the route to its
 * contents, and before the first bind it is null.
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

public class LinkifiedTextView implements ComponentView<CopyViewHolder> {

  private CopyViewHolder viewHolder;

  @Override
  public CopyViewHolder getViewHolder() {
    return this.viewHolder;
  }

  @Override
  public CopyViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // false leaves attaching to RecyclerView, while parent still supplies the layout params.
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new CopyViewHolder(layout);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    // Any other holder type throws IllegalArgumentException, and the earlier holder stays stored.
    if (holder instanceof CopyViewHolder) {
      this.viewHolder = (CopyViewHolder) holder;
    } else {
      throw new IllegalArgumentException("You can only attach LinkifiedTextViewHolder to this view object");
    }
  }

  @Override
  public ComponentViewBinder<CopyViewHolder> getComponentViewBinder() {
    return null;
  }

  @Override
  public int getViewType() {
    return R.layout.linkified_text_view;
  }

  @Override
  public void setViewHolder(CopyViewHolder holder) {
    // The holder is captured in onBindViewHolder.
  }

}
