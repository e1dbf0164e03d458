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
 * Payment row bound to a LabelCostViewHolder. Amount text goes to the cost view and date text to
 * the label view.
 */
public class DevicePaymentDetailView implements ComponentView<LabelCostViewHolder> {
    @Override
    public void setViewHolder(LabelCostViewHolder viewHolder) {
    }

    @Override
    public LabelCostViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Null until onBindViewHolder runs; both setters throw NullPointerException before the first
     * bind.
     */
    private LabelCostViewHolder viewHolder;


    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link DevicePaymentDetailView}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public LabelCostViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LabelCostViewHolder(view);
    }
    
    public void setAmountText(CharSequence amountText) {
        viewHolder.getCost().setText(amountText);
    }
    
    public void setDateText(CharSequence dateText) {
        viewHolder.getLabel().setText(dateText);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        // presenter and position are not read.
        if (!(holder instanceof LabelCostViewHolder)) {
            throw new IllegalArgumentException("You can only attach DevicePaymentDetailViewHolder to this view object");
        }
        // Replaced on every bind, so the setters write to the most recently bound row.
        viewHolder = (LabelCostViewHolder)holder;
    }

    @Override
    public ComponentViewBinder<LabelCostViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link DevicePaymentDetailView}.
     */
    @Override
    public int getViewType() {
        // Also the layout inflated in onCreateViewHolder.
        return R.layout.device_payment_detail;
    }
}
