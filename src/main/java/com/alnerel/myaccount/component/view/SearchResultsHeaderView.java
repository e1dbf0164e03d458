/*
 * Inflates the search results header layout into a TextViewHolder3 whose label text can be set.
 * setLabelText uses the holder captured by onBindViewHolder, so the component must be bound before
 * it is called.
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

public class SearchResultsHeaderView implements ComponentView<TextViewHolder3> {

  private TextViewHolder3 viewHolder;

  public TextViewHolder3 getViewHolder() {
    return this.viewHolder;
  }

  public TextViewHolder3 onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new TextViewHolder3(layout);
    }

  public void setLabelText(CharSequence text) {
    // Only the label's text changes; its visibility is not touched.
    this.viewHolder.getLabel()
    .setText(text);
  }

  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    // Other holder types throw IllegalArgumentException, and the stored holder stays as before.
    if (holder instanceof TextViewHolder3) {
    this.viewHolder = ((TextViewHolder3) holder);
    } else {
      throw new IllegalArgumentException("You can only attach SearchResultsHeaderViewHolder to this view object");
    }
  }

  public ComponentViewBinder<TextViewHolder3> getComponentViewBinder() {
    return null;
  }

  public int getViewType() {
    return R.layout.search_results_header;
  }

  public void setViewHolder(TextViewHolder3 holder) {
    // The holder is captured in onBindViewHolder.
  }

}
