/*
 * Adapts the detailed_data_header layout to the blueprint ComponentView contract. It inflates the
 * layout into a DataRowHolder on creation and keeps whichever holder was last bound. First methods
 * act on the data view, second methods on the subtitle, and setThirdText on the title, which has
 * no visibility control here. The setters depend on a prior onBindViewHolder, because before then
 * the stored holder is null.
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

public class DetailedDataHeaderView implements ComponentView<DataRowHolder> {
  /**
   * Written only by onBindViewHolder, since setViewHolder ignores its argument.
   */
  private DataRowHolder viewHolder;

  @Override public DataRowHolder getViewHolder() {
    return viewHolder;
  }

  @Override public void setViewHolder(DataRowHolder viewHolder) {

  }

  @Override public DataRowHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new DataRowHolder(view);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
    // Guards the cast below, turning a mismatched holder into IllegalArgumentException.
    if (!(viewHolder instanceof DataRowHolder)) {
      throw new IllegalArgumentException(
          "You can only attach DetailedDataHeaderViewHolder to this view object");
    }
    this.viewHolder = (DataRowHolder) viewHolder;
  }

  @Override public ComponentViewBinder<DataRowHolder> getComponentViewBinder() {
    return null;
  }

  /**
   * The same layout id acts as the view type and as the inflated resource.
   */
  @Override public int getViewType() {
    return R.layout.detailed_data_header;
  }

  public void setFirstText(CharSequence textValue) {
    viewHolder.getData().setText(textValue);
  }

  public void hideFirstView() {
    viewHolder.getData().setVisibility(View.GONE);
  }

  public void showFirstView() {
    viewHolder.getData().setVisibility(View.VISIBLE);
  }

  public void setSecondText(CharSequence textValue) {
    viewHolder.getSubtitle().setText(textValue);
  }

  public void hideSecondView() {
    viewHolder.getSubtitle().setVisibility(View.GONE);
  }

  public void showSecondView() {
    viewHolder.getSubtitle().setVisibility(View.VISIBLE);
  }

  public void setThirdText(CharSequence textValue) {
    viewHolder.getTitle().setText(textValue);
  }

}
