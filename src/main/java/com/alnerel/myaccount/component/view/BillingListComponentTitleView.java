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
 * Title row bound to a LinkViewHolder. Calls act on the holder from the latest onBindViewHolder
 * call and must follow it.
 */
public class BillingListComponentTitleView implements ComponentView<LinkViewHolder> {
    @Override
    public void setViewHolder(LinkViewHolder viewHolder) {
    }

    @Override
    public LinkViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Null until onBindViewHolder. The setter and visibility methods throw NullPointerException
     * before the first bind.
     */
    private LinkViewHolder viewHolder;

    /**
     * View visibility modifier
     */

    public void hideTitle() {
        // hideTitle and showTitle toggle the link view, not the title view that setTitleText
        // writes. GONE frees the link's layout space.
        viewHolder.getLink().setVisibility(View.GONE);
    }

    public void showTitle() {
        viewHolder.getLink().setVisibility(View.VISIBLE);
    }


    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link BillingListComponentTitleView}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so RecyclerView can attach the view; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LinkViewHolder(view);
    }
    
    public void setTitleText(CharSequence titleText) {
        viewHolder.getTitle().setText(titleText);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        // presenter and position are not read.
        if (!(holder instanceof LinkViewHolder)) {
            throw new IllegalArgumentException("You can only attach BillingListComponentTitleViewHolder to this view object");
        }
        // Each bind replaces the holder, so calls reach only the row bound last.
        viewHolder = (LinkViewHolder)holder;
    }

    @Override
    public ComponentViewBinder<LinkViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link BillingListComponentTitleView}.
     */
    @Override
    public int getViewType() {
        // Also the layout inflated in onCreateViewHolder.
        return R.layout.billing_list_component_title;
    }
}
