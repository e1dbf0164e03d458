/*
 * Fills a payment method information row in a RecyclerView component list from the
 * payment_method_information layout, held in an EditCardViewHolder. onBindViewHolder records the
 * holder and the detail methods then act on it, so they throw NullPointerException before any
 * bind.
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

public class PaymentMethodInformationView implements ComponentView<EditCardViewHolder> {

    /**
     * Holds the last bound holder; each bind replaces it.
     */
    private EditCardViewHolder viewHolder;

    @Override
    public EditCardViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(EditCardViewHolder viewHolder) {

    }

    @Override
    public int getViewType() {
        return R.layout.payment_method_information;
    }

    @Override
    public EditCardViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new EditCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        // presenter and position go unused; only the holder class is checked.
        if (!(componentViewHolder instanceof EditCardViewHolder)) {
            throw new IllegalArgumentException(
                    "You can only attach PaymentMethodInformationViewHolder to this view object");
        }

        viewHolder = (EditCardViewHolder) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<EditCardViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Visibility and text target different views: hideDetail and showDetail switch the icon view
     * between GONE and VISIBLE, while setDetailText writes into the edit-card view, which stays
     * shown when the icon is hidden.
     */
    public void hideDetail() {
        viewHolder.getIconView().setVisibility(View.GONE);
    }

    public void setDetailText(CharSequence text) {
        viewHolder.getEditCardView().setText(text);
    }

    public void showDetail() {
        viewHolder.getIconView().setVisibility(View.VISIBLE);
    }
}
