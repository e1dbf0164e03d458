/*
 * Supplies a "view more" row as a blueprint component with no content setters. onCreateViewHolder
 * inflates the view-more layout into a ViewMoreViewHolder, and onBindViewHolder type-checks the
 * holder and stores it. The stored holder is exposed only through getViewHolder.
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

public class ViewMoreView implements
        ComponentView<ViewMoreViewHolder> {

    private ViewMoreViewHolder viewHolder;

    @Override
    public ComponentViewBinder<ViewMoreViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public ViewMoreViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public ViewMoreViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                getViewType(), viewGroup, false);
        return new ViewMoreViewHolder(view);
    }

    @Override
    public void setViewHolder(ViewMoreViewHolder viewHolder) {

    }
    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter,
                                 RecyclerView.ViewHolder viewHolder, int i) {
        // Any other holder type raises IllegalArgumentException before the cast, and the field
        // keeps its previous value.
        if (!(viewHolder instanceof ViewMoreViewHolder)) {
            throw new IllegalArgumentException("You can only attach " +
                    "ViewMoreViewHolder to this view object");
        }
        this.viewHolder = (ViewMoreViewHolder) viewHolder;
    }

    @Override
    public int getViewType() {
        return R.layout.view_more;
    }
}
