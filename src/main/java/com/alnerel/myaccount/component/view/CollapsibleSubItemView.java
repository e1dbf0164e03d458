/*
 * Binds a row from the collapsible sub-item layout to a TitleCostViewHolder and exposes only its
 * cost text and the cost's visibility. The holder comes from onBindViewHolder, so setPrimaryText,
 * showPrimary and hidePrimary change whichever row was bound most recently.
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

public class CollapsibleSubItemView implements ComponentView<TitleCostViewHolder> {

    /**
     * Null until onBindViewHolder runs; setViewHolder does not write it.
     */
    private TitleCostViewHolder viewHolder;

    @Override
    public TitleCostViewHolder getViewHolder(){
        return viewHolder;
    }

    /**
     * GONE frees the cost's space in the layout; the title is never set from this class.
     */
    public void hidePrimary() {
        viewHolder.getCost().setVisibility(View.GONE);
    }

    public void showPrimary() {
        viewHolder.getCost().setVisibility(View.VISIBLE);
    }

    @Override
    public TitleCostViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The layout ID from getViewType is used both as the type value and as the layout to
        // inflate, with attachToRoot false so RecyclerView can add the row.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new TitleCostViewHolder(view);
    }

    @Override
    public void setViewHolder(TitleCostViewHolder viewHolder) {

    }

    public void setPrimaryText(CharSequence text) {
        viewHolder.getCost().setText(text);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // A holder of any other type raises IllegalArgumentException instead of being stored.
        if(viewHolder instanceof TitleCostViewHolder) {
            this.viewHolder = (TitleCostViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach CollapsibleSubItemViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<TitleCostViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.collapsible_sub_item;
    }
}
