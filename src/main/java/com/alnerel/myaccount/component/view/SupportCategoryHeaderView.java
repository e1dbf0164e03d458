/*
 * Hooks the support_category_header layout into the blueprint ComponentView contract by inflating
 * it into a PlaceholderHolder and storing whichever holder is bound. It exposes no setters, so the
 * content comes entirely from the layout, and outside code can reach the holder through
 * getViewHolder only after a bind.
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

public class SupportCategoryHeaderView implements ComponentView<PlaceholderHolder> {
  /**
   * Null until onBindViewHolder stores the holder.
   */
  private PlaceholderHolder viewHolder;

  @Override public PlaceholderHolder getViewHolder() {
    return viewHolder;
  }

  @Override public void setViewHolder(PlaceholderHolder viewHolder) {

  }

  @Override public PlaceholderHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new PlaceholderHolder(view);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
    // Guards the cast so that a wrong holder type raises IllegalArgumentException.
    if (!(viewHolder instanceof PlaceholderHolder)) {
      throw new IllegalArgumentException(
          "You can only attach SupportCategoryHeaderViewHolder to this view object");
    }
    this.viewHolder = (PlaceholderHolder) viewHolder;
  }

  @Override public ComponentViewBinder<PlaceholderHolder> getComponentViewBinder() {
    return null;
  }

  /**
   * The layout id doubles as the view type reported to the adapter.
   */
  @Override public int getViewType() {
    return R.layout.support_category_header;
  }

}
