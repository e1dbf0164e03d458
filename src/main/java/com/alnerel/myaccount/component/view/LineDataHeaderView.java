/*
 * Shows a two-header row. onCreateViewHolder inflates the layout from getViewType into a
 * TwoHeaderHolder, and onBindViewHolder stores it. The primary methods act on header1 and the
 * secondary methods on header2. Visibility and text are set separately, so a header hidden with
 * GONE keeps its text and shows it again when made visible. Every call relies on a prior bind.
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

public class LineDataHeaderView implements ComponentView<TwoHeaderHolder> {
  /**
   * Null until onBindViewHolder accepts a TwoHeaderHolder; each later bind replaces it.
   */
  private TwoHeaderHolder viewHolder;

  public LineDataHeaderView() {
  }

  @Override
  public TwoHeaderHolder getViewHolder() {
    return viewHolder;
  }

    public void hidePrimary() {
        viewHolder.getHeader1().setVisibility(View.GONE);
    }

    public void showPrimary() {
        viewHolder.getHeader1().setVisibility(View.VISIBLE);
    }

  public void hideSecondary() {
    viewHolder.getHeader2().setVisibility(View.GONE);
  }

    public void showSecondary() {
        viewHolder.getHeader2().setVisibility(View.VISIBLE);
    }

    @Override
    public TwoHeaderHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TwoHeaderHolder(view);
    }

  /**
   * Text setters use the same mapping as the visibility pairs: primary goes to header1, secondary
   * to header2.
   */
  public void setPrimaryText(CharSequence primaryText) {
    viewHolder.getHeader1().setText(primaryText);
  }

  public void setSecondaryText(CharSequence secondaryText) {
    viewHolder.getHeader2().setText(secondaryText);
  }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Any other holder type throws; presenter and position play no part.
        if (viewHolder instanceof TwoHeaderHolder) {
            this.viewHolder = (TwoHeaderHolder) viewHolder;
            return;
        }

        throw new IllegalArgumentException("You can only attach LineDataHeaderViewHolder to this view object");
    }

  @Override
  public void setViewHolder(TwoHeaderHolder twoHeaderHolder) {

  }

  @Override
  public ComponentViewBinder<TwoHeaderHolder> getComponentViewBinder() {
    return null;
  }

  @Override
  public int getViewType() {
    return R.layout.line_data_header;
  }
}
