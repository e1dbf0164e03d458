package com.alnerel.myaccount.component.view;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

/**
 * Billing address form card. Its show/hide pairs act on the form's error and clear views, and they
 * need a bound holder.
 */
public class BillingAddressEntryCardView2 implements ComponentView<AddressFormViewHolder> {

    private AddressFormViewHolder viewHolder;

    @Override
    public AddressFormViewHolder getViewHolder() {
        return viewHolder;
    }

    public void hideLine1() {
        viewHolder.getAddressLine1Error().setVisibility(GONE);
    }

    public void showLine1() {
        viewHolder.getAddressLine1Error().setVisibility(VISIBLE);
    }

    public void hideLine2() {
        viewHolder.getAddressLine2Error().setVisibility(GONE);
    }

    public void showLine2() {
        viewHolder.getAddressLine2Error().setVisibility(VISIBLE);
    }

    public void hideCity() {
        viewHolder.getCityError().setVisibility(GONE);
    }

    public void showCity() {
        viewHolder.getCityError().setVisibility(VISIBLE);
    }

    public void hideState() {
        viewHolder.getAddressLine1Clear().setVisibility(GONE);
    }

    public void showState() {
        viewHolder.getAddressLine1Clear().setVisibility(VISIBLE);
    }

    public void hidePostalCode() {
        viewHolder.getAddressLine2Clear().setVisibility(GONE);
    }

    public void showPostalCode() {
        viewHolder.getAddressLine2Clear().setVisibility(VISIBLE);
    }

    public void hideCountry() {
        viewHolder.getCityClear().setVisibility(GONE);
    }

    public void showCountry() {
        viewHolder.getCityClear().setVisibility(VISIBLE);
    }

    public void hidePhone() {
        viewHolder.getZipClear().setVisibility(GONE);
    }

    public void showPhone() {
        viewHolder.getZipClear().setVisibility(VISIBLE);
    }

    @Override
    public AddressFormViewHolder onCreateViewHolder(ViewGroup parent) {
        // parent gives layout params; RecyclerView attaches the row, hence false.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new AddressFormViewHolder(itemView);
    }

    @Override
    public void setViewHolder(AddressFormViewHolder viewHolder) {
        // no-op
    }

    public void setLine1Text(CharSequence text) {
        viewHolder.getAddressLine1Error().setText(text);
    }

    public void setLine2Text(CharSequence text) {
        viewHolder.getAddressLine2Error().setText(text);
    }

    @Override
    public ComponentViewBinder<AddressFormViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.billing_address_entry_card;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddressFormViewHolder) {
            viewHolder = (AddressFormViewHolder) holder;
        } else {
            throw new IllegalArgumentException("You can only attach BillingAddressEntryCardViewHolder to this view object");
        }
    }

    /**
     * Email maps to the state error view, and extra line maps to the zip error view.
     */
    public void hideEmail() {
        viewHolder.getStateError().setVisibility(GONE);
    }

    public void showEmail() {
        viewHolder.getStateError().setVisibility(VISIBLE);
    }

    public void hideExtraLine() {
        viewHolder.getZipError().setVisibility(GONE);
    }

    public void showExtraLine() {
        viewHolder.getZipError().setVisibility(VISIBLE);
    }
}
