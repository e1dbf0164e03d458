/*
 * Builds a header row for device payment details in a RecyclerView component list. The
 * device_payment_header layout is inflated into a HeaderViewHolder, onBindViewHolder keeps that
 * holder, and setHeaderText then writes into its header text view. setHeaderText relies on a prior
 * bind, because the holder field stays null until then.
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

public class DevicePaymentDetailsHeaderView implements ComponentView<HeaderViewHolder> {

    /**
     * Holds whichever holder was bound last; a new bind replaces the previous one.
     */
    private HeaderViewHolder viewHolder;

    @Override
    public HeaderViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(HeaderViewHolder viewHolder) {

    }

    @Override
    public int getViewType() {
        return R.layout.device_payment_header;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        if (!(componentViewHolder instanceof HeaderViewHolder)) {
            throw new IllegalArgumentException(
                    "You can only attach DevicePaymentDetailsHeaderViewHolder to this view object");
        }

        viewHolder = (HeaderViewHolder) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<HeaderViewHolder> getComponentViewBinder() {
        return null;
    }

    public void setHeaderText(CharSequence text) {
        // Before any bind this throws NullPointerException; text set here stays on a recycled
        // holder until it is overwritten.
        viewHolder.getHeaderView().setText(text);
    }
}
