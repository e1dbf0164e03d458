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
 * Item bound to a PriceViewHolder. The first, second and third setters write the cost, subtitle
 * and title views, and the hide/show methods use the same numbering.
 */
public class MultilineCollapsibleItemView implements ComponentView<PriceViewHolder> {
    @Override
    public void setViewHolder(PriceViewHolder viewHolder) {
    }

    @Override
    public PriceViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Null until onBindViewHolder. Every setter and visibility method throws NullPointerException
     * before the first bind.
     */
    private PriceViewHolder viewHolder;

    /**
     * View visibility modifier
     */

    public void hideFirstView() {
        // GONE also frees the view's space, so the remaining lines move up. showFirstView restores
        // it.
        viewHolder.getCost().setVisibility(View.GONE);
    }

    public void showFirstView() {
        viewHolder.getCost().setVisibility(View.VISIBLE);
    }

    public void hideSecondView() {
        viewHolder.getSubtitle().setVisibility(View.GONE);
    }

    public void showSecondView() {
        viewHolder.getSubtitle().setVisibility(View.VISIBLE);
    }

    public void showThirdView() {
        viewHolder.getTitle().setVisibility(View.VISIBLE);
    }

    public void hideThirdView() {
        viewHolder.getTitle().setVisibility(View.GONE);
    }


    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link MultilineCollapsibleItemView}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so RecyclerView attaches the view; the parent is used only for
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new PriceViewHolder(view);
    }
    
    public void setFirstText(CharSequence firstText) {
        viewHolder.getCost().setText(firstText);
    }
    
    public void setSecondText(CharSequence secondText) {
        viewHolder.getSubtitle().setText(secondText);
    }
    
    public void setThirdText(CharSequence thirdText) {
        viewHolder.getTitle().setText(thirdText);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        // presenter and position are not read.
        if (!(holder instanceof PriceViewHolder)) {
            throw new IllegalArgumentException("You can only attach MultilineCollapsibleItemViewHolder to this view object");
        }
        // Replaced on each bind, so calls reach only the most recently bound row.
        viewHolder = (PriceViewHolder)holder;
    }

    @Override
    public ComponentViewBinder<PriceViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link MultilineCollapsibleItemView}.
     */
    @Override
    public int getViewType() {
        // Also the layout inflated in onCreateViewHolder.
        return R.layout.multiline_collapsible_item;
    }
}
