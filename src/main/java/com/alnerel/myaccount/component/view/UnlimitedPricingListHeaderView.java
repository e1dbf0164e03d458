package com.alnerel.myaccount.component.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

/**
 * Header bound to a TitleIconViewHolder. setIconDrawable and setTitleText act on the holder kept
 * by the latest onBindViewHolder call and must follow it.
 */
public class UnlimitedPricingListHeaderView implements ComponentView<TitleIconViewHolder> {
    @Override
    public void setViewHolder(TitleIconViewHolder viewHolder) {
    }

    @Override
    public TitleIconViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Null until onBindViewHolder assigns it; before that the setters throw NullPointerException.
     */
    private TitleIconViewHolder viewHolder;


    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link UnlimitedPricingListHeaderView}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public TitleIconViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so RecyclerView can add the view itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TitleIconViewHolder(view);
    }
    
    public void setIconDrawable(Drawable iconDrawable) {
        viewHolder.getIcon().setImageDrawable(iconDrawable);
    }
    
    public void setTitleText(CharSequence titleText) {
        viewHolder.getTitle().setText(titleText);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof TitleIconViewHolder)) {
            throw new IllegalArgumentException("You can only attach UnlimitedPricingListHeaderViewHolder to this view object");
        }
        // A later bind replaces this holder, so the setters reach only the row bound last.
        viewHolder = (TitleIconViewHolder)holder;
    }

    @Override
    public ComponentViewBinder<TitleIconViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link UnlimitedPricingListHeaderView}.
     */
    @Override
    public int getViewType() {
        // Serves as both the view type and the layout inflated in onCreateViewHolder.
        return R.layout.unlimited_pricing_list_header;
    }
}
