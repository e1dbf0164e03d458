/*
 * Supplies a list item that has no per-item setters. onCreateViewHolder inflates the layout from
 * getViewType into a FlowContainerViewHolder, and onBindViewHolder records that holder. Only
 * getViewHolder reads the record, so callers reach the item's content through the holder it
 * returns.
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

public class MultiPlainTextView implements ComponentView<FlowContainerViewHolder> {
  private FlowContainerViewHolder viewHolder;

  public MultiPlainTextView() {
  }

  @Override
  public FlowContainerViewHolder getViewHolder() {
    return viewHolder;
  }

  @Override
  public FlowContainerViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, so parent gives only layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new FlowContainerViewHolder(view);
    }

  @Override
  public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Holder types that do not match throw IllegalArgumentException; the stored holder is left
        // as it was.
        if (viewHolder instanceof FlowContainerViewHolder) {
            this.viewHolder = (FlowContainerViewHolder) viewHolder;
            return;
        }

        throw new IllegalArgumentException("You can only attach MultiPlainTextViewHolder to this view object");
    }

  @Override
  public void setViewHolder(FlowContainerViewHolder flowContainerViewHolder) {

  }

  @Override
  public ComponentViewBinder<FlowContainerViewHolder> getComponentViewBinder() {
    return null;
  }

  @Override
  public int getViewType() {
    return R.layout.multi_plain_text;
  }
}
