/*
 * Inflates the payment_selector_view layout into a PaymentSelectorViewHolder and lets a presenter
 * set the text of its single element and show or hide it. The element is reached through the
 * viewHolder field, which only onBindViewHolder assigns, so each call needs a prior bind and
 * touches the last bound row.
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

/**
 * Payment Selector View
 */
public class PaymentSelectorView implements ComponentView<PaymentSelectorViewHolder> {
    private PaymentSelectorViewHolder viewHolder;


    /**
     * GONE removes the element from layout; a later setElementText updates its text but leaves it
     * hidden until showElement is called.
     */
    public void hideElement() { viewHolder.getElement().setVisibility(View.GONE); }

    public void showElement() { viewHolder.getElement().setVisibility(View.VISIBLE); }


    @Override
    public PaymentSelectorViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(PaymentSelectorViewHolder viewHolder) {
    }

    @Override
    public PaymentSelectorViewHolder onCreateViewHolder(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new PaymentSelectorViewHolder(view);
    }

    public void setElementText(CharSequence text) { viewHolder.getElement().setText(text); }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        // Only a PaymentSelectorViewHolder is accepted; any other holder raises
        // IllegalArgumentException and leaves viewHolder unchanged.
        if (!(holder instanceof PaymentSelectorViewHolder)) {
            throw new IllegalArgumentException("You can only attach PaymentSelectorViewHolder to this view object");
        }
        this.viewHolder = (PaymentSelectorViewHolder) holder;
    }

    @Override
    public ComponentViewBinder<PaymentSelectorViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.payment_selector_view;
    }
}
