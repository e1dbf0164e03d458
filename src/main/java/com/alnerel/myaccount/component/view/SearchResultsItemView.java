/*
 * Renders the search_results_item layout through the blueprint ComponentView contract, inflating
 * it into a PreviewCardHolder and keeping the latest bound holder. First methods set and toggle
 * the preview text, and second methods set and hide the title. Each call goes through the stored
 * holder and so must follow onBindViewHolder.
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

public class SearchResultsItemView implements ComponentView<PreviewCardHolder> {
  /**
   * Null until bound, and overwritten on every rebind.
   */
  private PreviewCardHolder viewHolder;

  @Override public PreviewCardHolder getViewHolder() {
    return viewHolder;
  }

  @Override public void setViewHolder(PreviewCardHolder viewHolder) {

  }

  @Override public PreviewCardHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new PreviewCardHolder(view);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
    // Checks the type before the cast and throws IllegalArgumentException on a mismatch.
    if (!(viewHolder instanceof PreviewCardHolder)) {
      throw new IllegalArgumentException(
          "You can only attach SearchResultsItemViewHolder to this view object");
    }
    this.viewHolder = (PreviewCardHolder) viewHolder;
  }

  @Override public ComponentViewBinder<PreviewCardHolder> getComponentViewBinder() {
    return null;
  }

  @Override public int getViewType() {
    return R.layout.search_results_item;
  }

  public void setFirstText(CharSequence textValue) {
    viewHolder.getPreview().setText(textValue);
  }

  public void hideFirstView() {
    viewHolder.getPreview().setVisibility(View.GONE);
  }

  public void showFirstView() {
    viewHolder.getPreview().setVisibility(View.VISIBLE);
  }

  public void setSecondText(CharSequence textValue) {
    viewHolder.getTitle().setText(textValue);
  }

  /**
   * Hide only: a recycled holder keeps the title GONE until other code makes it visible.
   */
  public void hideSecondView() {
    viewHolder.getTitle().setVisibility(View.GONE);
  }

}
