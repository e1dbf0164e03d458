package com.alnerel.myaccount.component.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

/**
 * Card bound to an IconTitleCaretViewHolder. hideIcon and showIcon act on the holder from the
 * latest onBindViewHolder call and must follow it.
 */
public class SmallTitleCardView implements ComponentView<IconTitleCaretViewHolder> {
    @Override
    public void setViewHolder(IconTitleCaretViewHolder viewHolder) {
    }

    @Override
    public IconTitleCaretViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Null until onBindViewHolder; hideIcon and showIcon throw NullPointerException before the
     * first bind.
     */
    private IconTitleCaretViewHolder viewHolder;

    /**
     * View visibility modifier
     */

    public void hideIcon() {
        // GONE removes the icon from layout, so the title takes its space. showIcon restores it.
        viewHolder.getIcon().setVisibility(View.GONE);
    }

    public void showIcon() {
        viewHolder.getIcon().setVisibility(View.VISIBLE);
    }


    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link SmallTitleCardView}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public IconTitleCaretViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only gives
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new IconTitleCaretViewHolder(view);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof IconTitleCaretViewHolder)) {
            throw new IllegalArgumentException("You can only attach SmallTitleCardViewHolder to this view object");
        }
        // Replaced on each bind, so icon calls reach only the row bound last.
        viewHolder = (IconTitleCaretViewHolder)holder;
    }

    @Override
    public ComponentViewBinder<IconTitleCaretViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link SmallTitleCardView}.
     */
    @Override
    public int getViewType() {
        // Also the layout inflated in onCreateViewHolder.
        return R.layout.small_title_card;
    }
}
