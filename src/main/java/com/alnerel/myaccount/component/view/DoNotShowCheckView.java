/*
 * Links the do_no_show_check_view layout to the blueprint ComponentView contract by inflating it
 * into a CheckBoxViewHolder and remembering the bound holder. The class declares no setters of its
 * own, so outside code can reach the checkbox holder only through getViewHolder, which returns
 * null until the first bind.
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

public class DoNotShowCheckView implements ComponentView<CheckBoxViewHolder> {
  private CheckBoxViewHolder viewHolder;

  @Override public CheckBoxViewHolder getViewHolder() {
    return viewHolder;
  }

  @Override public void setViewHolder(CheckBoxViewHolder viewHolder) {

  }

  @Override public CheckBoxViewHolder onCreateViewHolder(ViewGroup parent) {
    // With attachToRoot false, the parent supplies layout params only, and RecyclerView attaches
    // the view itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new CheckBoxViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
    // A holder of any other type is rejected before the cast.
    if (!(viewHolder instanceof CheckBoxViewHolder)) {
      throw new IllegalArgumentException(
          "You can only attach DoNotShowCheckViewHolder to this view object");
    }
    this.viewHolder = (CheckBoxViewHolder) viewHolder;
  }

  @Override public ComponentViewBinder<CheckBoxViewHolder> getComponentViewBinder() {
    // Supplies no binder, so callers receive null.
    return null;
  }

  @Override public int getViewType() {
    return R.layout.do_no_show_check_view;
  }

}
