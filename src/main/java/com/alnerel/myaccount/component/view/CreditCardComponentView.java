/*
 * Shows card details as a blueprint component. onCreateViewHolder inflates the credit card layout
 * into a CardDetailsViewHolder, and onBindViewHolder stores the bound holder. setCardText and the
 * label toggles write through that holder, so they need a prior onBindViewHolder call, or they hit
 * a null field.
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

public class CreditCardComponentView implements
        ComponentView<CardDetailsViewHolder> {

    /**
     * Set only by onBindViewHolder and overwritten on each rebind.
     */
    private CardDetailsViewHolder viewHolder;

    @Override
    public ComponentViewBinder<CardDetailsViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public CardDetailsViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * GONE removes the expired text from layout entirely, while showLabel restores it as VISIBLE.
     * The last call wins.
     */
    public void hideLabel() {
        viewHolder.getExpiredText().setVisibility(View.GONE);
    }

    public void showLabel() {
        viewHolder.getExpiredText().setVisibility(View.VISIBLE);
    }

    @Override
    public CardDetailsViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                getViewType(), viewGroup, false);
        return new CardDetailsViewHolder(view);
    }

    public void setCardText(CharSequence text) {
        viewHolder.getCardDetails().setText(text);
    }

    @Override
    public void setViewHolder(CardDetailsViewHolder cardDetailsViewHolder) {

    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter,
                                 RecyclerView.ViewHolder viewHolder, int i) {
        // Accepts only CardDetailsViewHolder and throws IllegalArgumentException for anything else
        // before casting.
        if (!(viewHolder instanceof CardDetailsViewHolder)) {
            throw new IllegalArgumentException("You can only attach " +
                    "CreditCardComponentViewHolder to this view object");
        }
        this.viewHolder = (CardDetailsViewHolder) viewHolder;
    }

    @Override
    public int getViewType() {
        return R.layout.credit_card;
    }
}
