/*
 * Supplies a level-move action row over a TitleViewHolder: the layout is inflated in
 * onCreateViewHolder, the holder being bound is stored in onBindViewHolder, and setFirstText
 * writes to its title. Setting text before the first bind fails on a null holder.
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

public class LevelMoveActionView implements ComponentView<TitleViewHolder> {

    private TitleViewHolder viewHolder;

    public LevelMoveActionView() {
    }

    @Override
    public int getViewType() {
        // Returning the layout id as the view type ties holder reuse to this layout: RecyclerView
        // only hands back holders inflated from level_move_action.
        return R.layout.level_move_action;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public TitleViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(TitleViewHolder viewHolder) {

    }

    @Override
    public ComponentViewBinder<TitleViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        if (!(viewHolderParam instanceof TitleViewHolder)) {
            throw new IllegalArgumentException("You can only attach LevelMoveActionViewHolder to this view object");
        }
        // A later bind overwrites the field, so setFirstText always targets the row this object
        // bound most recently.
        viewHolder = (TitleViewHolder) viewHolderParam;
    }

    //region text
    public void setFirstText(final CharSequence text) {
        viewHolder.getTitle().setText(text);
    }
    //endregion

}
