/*
 * Supplies a past-due billing row for a RecyclerView component list, backed by an
 * AccountBalanceViewHolder inflated from the billing_past_due layout. onBindViewHolder only checks
 * and records the holder; nothing in this class writes into the row.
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

public class BillingPastDueView implements ComponentView<AccountBalanceViewHolder> {

    private AccountBalanceViewHolder viewHolder;

    @Override
    public AccountBalanceViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(AccountBalanceViewHolder viewHolder) {

    }

    @Override
    public int getViewType() {
        // The same layout id serves as the RecyclerView view type and as the resource that
        // onCreateViewHolder inflates.
        return R.layout.billing_past_due;
    }

    @Override
    public AccountBalanceViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new AccountBalanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        // presenter and position are ignored; a holder of the wrong class raises
        // IllegalArgumentException instead of a ClassCastException from the cast below.
        if (!(componentViewHolder instanceof AccountBalanceViewHolder)) {
            throw new IllegalArgumentException(
                    "You can only attach BillingPastDueViewHolder to this view object");
        }

        viewHolder = (AccountBalanceViewHolder) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<AccountBalanceViewHolder> getComponentViewBinder() {
        return null;
    }
}
