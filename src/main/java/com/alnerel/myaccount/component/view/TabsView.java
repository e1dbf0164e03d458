/*
 * Adapts the tabs layout to the blueprint ComponentView contract, inflating it into a
 * ButtonPairHolder and keeping the bound holder. Its two setters only recolour the backgrounds of
 * the holder's BtgButton and UnlButton, which requires a bind beforehand.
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

public class TabsView implements ComponentView<ButtonPairHolder> {
  /**
   * Written only by onBindViewHolder; null before the first bind.
   */
  private ButtonPairHolder viewHolder;

  @Override public ButtonPairHolder getViewHolder() {
    return viewHolder;
  }

  @Override public void setViewHolder(ButtonPairHolder viewHolder) {

  }

  @Override public ButtonPairHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new ButtonPairHolder(view);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
    // Rejects non-ButtonPairHolder holders before casting.
    if (!(viewHolder instanceof ButtonPairHolder)) {
      throw new IllegalArgumentException(
          "You can only attach TabsViewHolder to this view object");
    }
    this.viewHolder = (ButtonPairHolder) viewHolder;
  }

  @Override public ComponentViewBinder<ButtonPairHolder> getComponentViewBinder() {
    return null;
  }

  @Override public int getViewType() {
    return R.layout.tabs;
  }

  /**
   * The value is a packed ARGB color int, as View.setBackgroundColor expects, not a resource id;
   * for example, 0xFF000000 gives opaque black.
   */
  public void setFirstBackgroundColor(int color) {
    viewHolder.getBtgButton().setBackgroundColor(color);
  }

  public void setSecondBackgroundColor(int color) {
    viewHolder.getUnlButton().setBackgroundColor(color);
  }

}
