/*
 * Presents a shipping summary row from the shipping_address layout: address, shipping cost,
 * shipping method and a signature-required text. onCreateViewHolder inflates it into an
 * AddressViewHolder and onBindViewHolder keeps that holder. After that, four setters write text
 * and three hide/show pairs toggle the address, cost and method views. All of these act on the
 * stored holder, so callers must bind first.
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

public class ShippingAddressView implements ComponentView<AddressViewHolder> {

    /**
     * Assigned only in onBindViewHolder; each bind replaces it with the newly bound holder.
     */
    private AddressViewHolder viewHolder;

    @Override
    public AddressViewHolder getViewHolder() {
        return viewHolder;
    }

    public void hideFirstText() {
        // The GONE state stays with the holder when RecyclerView reuses it; showFirstText makes
        // the address visible again.
        viewHolder.getAddress().setVisibility(View.GONE);
    }
public void showFirstText() {
    viewHolder.getAddress().setVisibility(View.VISIBLE);
}
/**
 * Hides the shipping cost with GONE, so it takes no layout space; showSecondText restores it.
 */
public void hideSecondText() {
    viewHolder.getShippingCost().setVisibility(View.GONE);
}
public void showSecondText() {
    viewHolder.getShippingCost().setVisibility(View.VISIBLE);
}
public void hideThirdText() {
    viewHolder.getShippingMethod().setVisibility(View.GONE);
}
public void showThirdText() {
    viewHolder.getShippingMethod().setVisibility(View.VISIBLE);
}

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new AddressViewHolder(view);
    }

    public void setFirstText(CharSequence charSequence){
            viewHolder.getAddress().setText(charSequence);
    }
public void setSecondText(CharSequence charSequence){
            viewHolder.getShippingCost().setText(charSequence);
    }
public void setThirdText(CharSequence charSequence){
            viewHolder.getShippingMethod().setText(charSequence);
    }
/**
 * The signature-required text can be set but has no hide/show pair here.
 */
public void setFourthText(CharSequence charSequence){
            viewHolder.getSignatureRequired().setText(charSequence);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof AddressViewHolder)) {
            throw new IllegalArgumentException("You can only attach ShippingAddressViewHolder to this view object");
        }
        // Only stores the holder. No text or visibility is reset on bind, so values set for an
        // earlier row stay until overwritten.
        this.viewHolder = ((AddressViewHolder) viewHolder);
    }

    @Override
    public ComponentViewBinder<AddressViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.shipping_address;
    }


    @Override
    public void setViewHolder(AddressViewHolder viewHolder) {
    }
}
