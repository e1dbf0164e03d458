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
 * Header bound to an EmptyViewHolder4. There are no setters; binding only records the holder
 * returned by getViewHolder.
 */
public class RelatedArticlesHeaderView implements ComponentView<EmptyViewHolder4> {
    @Override
    public void setViewHolder(EmptyViewHolder4 viewHolder) {
    }

    @Override
    public EmptyViewHolder4 getViewHolder() {
        return viewHolder;
    }

    /**
     * Null until onBindViewHolder runs, so getViewHolder returns null before the first bind.
     */
    private EmptyViewHolder4 viewHolder;


    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link RelatedArticlesHeaderView}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public EmptyViewHolder4 onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so RecyclerView can attach the view; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new EmptyViewHolder4(view);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        // presenter and position are not read.
        if (!(holder instanceof EmptyViewHolder4)) {
            throw new IllegalArgumentException("You can only attach RelatedArticlesHeaderViewHolder to this view object");
        }
        viewHolder = (EmptyViewHolder4)holder;
    }

    @Override
    public ComponentViewBinder<EmptyViewHolder4> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link RelatedArticlesHeaderView}.
     */
    @Override
    public int getViewType() {
        // Also the layout inflated in onCreateViewHolder.
        return R.layout.related_articles_header;
    }
}
