package com.alnerel.myaccount.component.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

/**
 * Total row bound to a PlanViewHolder2. Label text goes to the cost text view and amount text to
 * the title view.
 */
public class TotalView implements ComponentView<PlanViewHolder2> {
    @Override
    public void setViewHolder(PlanViewHolder2 viewHolder) {
    }

    @Override
    public PlanViewHolder2 getViewHolder() {
        return viewHolder;
    }

    /**
     * Null until onBindViewHolder. The setters and visibility methods throw NullPointerException
     * before the first bind.
     */
    private PlanViewHolder2 viewHolder;

    /**
     * View visibility modifier
     */

    public void hideLabel() {
        // hideLabel and showLabel toggle the description view, not the cost text view that
        // setLabelText writes.
        viewHolder.getDescription().setVisibility(View.GONE);
    }

    public void showLabel() {
        viewHolder.getDescription().setVisibility(View.VISIBLE);
    }


    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link TotalView}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public PlanViewHolder2 onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new PlanViewHolder2(view);
    }
    
    public void setLabelText(CharSequence labelText) {
        viewHolder.getTitle().setText(labelText);
    }
    
    public void setAmountText(CharSequence amountText) {
        viewHolder.getCostText().setText(amountText);
    }

    /**
     * Amounts that need attention (pending, past due) are drawn in the error colour.
     */
    public void setHighlightedStyle() {
        viewHolder.getCostText().setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.alertErrorLabel));
    }

    public void setNormalStyle() {
        viewHolder.getCostText().setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.label));
    }

    /**
     * The layout has no image view, so the icon is drawn at the start of the label.
     */
    public void setIconDrawable(Drawable icon) {
        viewHolder.getTitle().setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        // presenter and position are not read.
        if (!(holder instanceof PlanViewHolder2)) {
            throw new IllegalArgumentException("You can only attach TotalViewHolder to this view object");
        }
        // Replaced on each bind, so calls reach only the most recently bound row.
        viewHolder = (PlanViewHolder2)holder;
    }

    @Override
    public ComponentViewBinder<PlanViewHolder2> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link TotalView}.
     */
    @Override
    public int getViewType() {
        // Also the layout inflated in onCreateViewHolder.
        return R.layout.total;
    }
}
