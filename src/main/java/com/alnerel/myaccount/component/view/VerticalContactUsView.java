/*
 * Inflates the content_support_vertical layout into an OptionsHolder for the blueprint
 * ComponentView contract and keeps the bound holder. Its one extra method removes the
 * HaveUsCallYou view from layout, and like the other accessors it works only after
 * onBindViewHolder has stored a holder.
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

public class VerticalContactUsView implements ComponentView<OptionsHolder> {
  /**
   * Set by onBindViewHolder only, because setViewHolder is a no-op.
   */
  private OptionsHolder viewHolder;

  @Override public OptionsHolder getViewHolder() {
    return viewHolder;
  }

  @Override public void setViewHolder(OptionsHolder viewHolder) {

  }

  @Override public OptionsHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new OptionsHolder(view);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
    // A holder of any other type triggers IllegalArgumentException before the cast.
    if (!(viewHolder instanceof OptionsHolder)) {
      throw new IllegalArgumentException(
          "You can only attach VerticalContactUsViewHolder to this view object");
    }
    this.viewHolder = (OptionsHolder) viewHolder;
  }

  @Override public ComponentViewBinder<OptionsHolder> getComponentViewBinder() {
    return null;
  }

  @Override public int getViewType() {
    return R.layout.content_support_vertical;
  }


  /**
   * With no show counterpart, the view stays GONE on a recycled holder after this call.
   */
  public void hideFirstView() {
    viewHolder.getHaveUsCallYou().setVisibility(View.GONE);
  }

}
