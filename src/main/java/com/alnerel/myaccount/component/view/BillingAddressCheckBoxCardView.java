/*
 * Shows the billing_address_checkbox_card layout as a list row whose current-address text can be
 * set. onCreateViewHolder creates the row's CheckboxViewHolder and onBindViewHolder remembers it.
 * setFirstText writes through that remembered holder, so it must follow a bind.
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

public class BillingAddressCheckBoxCardView implements ComponentView<CheckboxViewHolder> {

    private CheckboxViewHolder viewHolder;

    @Override
    public CheckboxViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public CheckboxViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new CheckboxViewHolder(view);
    }

    public void setFirstText(CharSequence charSequence){
            // Throws NullPointerException if called before onBindViewHolder, since viewHolder is
            // still null then.
            viewHolder.getCurrentAddress().setText(charSequence);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        // A holder of any other type is rejected here before the cast, so a mismatched holder
        // fails with IllegalArgumentException instead of ClassCastException.
        if (!(viewHolder instanceof CheckboxViewHolder)) {
            throw new IllegalArgumentException("You can only attach BillingAddressCheckBoxCardViewHolder to this view object");
        }
        this.viewHolder = ((CheckboxViewHolder) viewHolder);
    }

    @Override
    public void setViewHolder(CheckboxViewHolder viewHolder) {
    }

    @Override
    public ComponentViewBinder<CheckboxViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.billing_address_checkbox_card;
    }
}
