/*
 * Supplies the small title card header row through an IconTitleViewHolder. The only thing it
 * controls is the icon's visibility, through hidePrimary and showPrimary on the holder stored by
 * onBindViewHolder, so the title comes from the layout or from other code.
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

public class SmallTitleCardHeaderView implements ComponentView<IconTitleViewHolder> {

    /**
     * Null until the first onBindViewHolder; setViewHolder leaves it unchanged.
     */
    private IconTitleViewHolder viewHolder;

    @Override
    public IconTitleViewHolder getViewHolder(){
        return viewHolder;
    }

    /**
     * GONE removes the icon's space too; showPrimary restores it with VISIBLE.
     */
    public void hidePrimary() {
        viewHolder.getIcon().setVisibility(View.GONE);
    }

    public void showPrimary() {
        viewHolder.getIcon().setVisibility(View.VISIBLE);
    }

    @Override
    public IconTitleViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        // attachToRoot is false, as RecyclerView attaches the row.
        return new IconTitleViewHolder(view);
    }

    @Override
    public void setViewHolder(IconTitleViewHolder viewHolder) {

    }


    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // Rejects other holder types with IllegalArgumentException; presenter and position are
        // ignored.
        if(viewHolder instanceof IconTitleViewHolder) {
            this.viewHolder = (IconTitleViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach SmallTitleCardHeaderViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<IconTitleViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.small_title_card_header;
    }
}
