/*
 * Supplies a no-search-results row: the layout is inflated into an EmptyViewHolder2 in
 * onCreateViewHolder, and onBindViewHolder only checks the holder's type and stores it for
 * getViewHolder. No text or visibility methods and no binder are provided.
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

public class NoSearchResultsView implements ComponentView<EmptyViewHolder2> {

    /**
     * Null before the first bind.
     */
    private EmptyViewHolder2 viewHolder;

    public NoSearchResultsView() {
    }

    @Override
    public int getViewType() {
        return R.layout.no_search_results;
    }

    @Override
    public EmptyViewHolder2 onCreateViewHolder(ViewGroup parent) {
        // Inflated without attaching to the parent, because RecyclerView adds the item view
        // itself, and attaching here would give the view a parent before RecyclerView adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new EmptyViewHolder2(view);
    }

    @Override
    public EmptyViewHolder2 getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(EmptyViewHolder2 viewHolder) {

    }

    @Override
    public ComponentViewBinder<EmptyViewHolder2> getComponentViewBinder() {
        return null;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        if (!(viewHolderParam instanceof EmptyViewHolder2)) {
            throw new IllegalArgumentException("You can only attach NoSearchResultsViewHolder to this view object");
        }
        viewHolder = (EmptyViewHolder2) viewHolderParam;
    }

}
