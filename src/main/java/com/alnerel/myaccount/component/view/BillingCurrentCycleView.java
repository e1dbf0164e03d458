/*
 * Drives a clickable billing-cycle row built from the billing_current_cycle layout, which holds
 * amount, auto-pay, cycle, cycle button, description and title views. onCreateViewHolder inflates
 * the layout into an AccountItemViewHolder. onBindViewHolder stores that holder, then hands the
 * presenter, this view, the holder and the position to the ClickableComponentViewBinder. The text
 * setters and hide/show pairs all act on the stored holder, so they are valid only once a bind has
 * happened.
 */
package com.alnerel.myaccount.component.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ClickableComponentViewBinder;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class BillingCurrentCycleView implements ComponentView<AccountItemViewHolder>{

    /**
     * Null until onBindViewHolder runs; every hide, show and set method below dereferences it.
     */
    private AccountItemViewHolder viewHolder;

    /**
     * Set up a ComponentViewBinder object. The viewBinder object
     * enables a view with a clickable element.
     */
    private final ComponentViewBinder viewBinder = new ClickableComponentViewBinder();

    /**
     * General getter for the view holder object.
     */
    @Override
    public AccountItemViewHolder getViewHolder() {
        return viewHolder;
    }

        /**
         * GONE removes the amount from layout so it takes no space. showFirstText reverses it, and
         * a recycled holder keeps whichever state was set last.
         */
        public void hideFirstText() {
        viewHolder.getAmount().setVisibility(View.GONE);
    }
public void showFirstText() {
    viewHolder.getAmount().setVisibility(View.VISIBLE);
}
public void hideSecondText() {
    viewHolder.getAutoPay().setVisibility(View.GONE);
}
public void showSecondText() {
    viewHolder.getAutoPay().setVisibility(View.VISIBLE);
}
/**
 * This pair toggles the current-cycle button rather than a text view.
 */
public void hideThirdText() {
    viewHolder.getCurrentCycleButton().setVisibility(View.GONE);
}
public void showThirdText() {
    viewHolder.getCurrentCycleButton().setVisibility(View.VISIBLE);
}

    /**
     * Getter for the view binder object.
     */
    @Override
    public ComponentViewBinder<AccountItemViewHolder> getComponentViewBinder() {
        return viewBinder;
    }

public void hideFourthText() {
    viewHolder.getCycle().setVisibility(View.GONE);
}
public void showFourthText() {
    viewHolder.getCycle().setVisibility(View.VISIBLE);
}

    /**
     * ViewHolder creation method.
     */
    @Override
    public AccountItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new AccountItemViewHolder(view);
    }

    public void setFirstText(CharSequence charSequence){
            viewHolder.getAmount().setText(charSequence);
    }
public void setFifthText(CharSequence charSequence){
            viewHolder.getDescription().setText(charSequence);
    }
public void setSixthText(CharSequence charSequence){
            viewHolder.getTitle().setText(charSequence);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof AccountItemViewHolder)) {
            throw new IllegalArgumentException("You can only attach BillingCurrentCycleViewHolder to this view object");
        }
        this.viewHolder = ((AccountItemViewHolder) viewHolder);
        // The field is assigned first so that, by the time the binder receives this view,
        // getViewHolder already returns the current holder.
        viewBinder.bind(componentPresenter,this,
                        this.viewHolder,
                        position);
    }


    @Override
    public int getViewType() {
        // The same layout id serves as the view type and as the resource onCreateViewHolder
        // inflates.
        return R.layout.billing_current_cycle;
    }


    @Override
    public void setViewHolder(AccountItemViewHolder viewHolder) {
    }
}
