/*
 * Binds a card cell with a header and an image. onCreateViewHolder inflates the layout from
 * getViewType into a CellHolder, and onBindViewHolder keeps the bound CellHolder. The other
 * methods then change its header text or its image visibility. Those calls need a prior bind,
 * because the stored holder is null until then.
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

public class CellWithHeaderCardView implements ComponentView<CellHolder> {
    private CellHolder viewHolder;

    public CellWithHeaderCardView() {
    }

    @Override
    public CellHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Secondary is the image; GONE drops it from layout rather than leaving empty space, and
     * showSecondary restores it.
     */
    public void hideSecondary() {
        viewHolder.getImage().setVisibility(View.GONE);
    }

    public void showSecondary() {
        viewHolder.getImage().setVisibility(View.VISIBLE);
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new CellHolder(view);
    }

  /**
   * Primary writes the header text; this is the only text this class sets.
   */
  public void setPrimaryText(CharSequence primaryText) {
    viewHolder.getHeader().setText(primaryText);
  }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Any holder other than a CellHolder throws, and the stored one is left unchanged.
        if (viewHolder instanceof CellHolder) {
            this.viewHolder = (CellHolder) viewHolder;
            return;
        }

        throw new IllegalArgumentException("You can only attach CellWithHeaderCardViewHolder to this view object");
    }

    @Override
    public void setViewHolder(CellHolder cellHolder) {

    }

    @Override
    public ComponentViewBinder<CellHolder> getComponentViewBinder() {
        // Returns null: no binder is offered.
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.cell_with_header_card;
    }
}
