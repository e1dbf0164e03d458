/*
 * Supplies a trade-in cancellation row for a RecyclerView component list by inflating
 * trade_in_cancel_view into a TradeInViewHolder2. onBindViewHolder validates the holder's class
 * and stores it for getViewHolder; this class writes no content into the row.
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

public class TradeInCancelView implements ComponentView<TradeInViewHolder2> {

    /**
     * The last bound holder, or null before any bind.
     */
    private TradeInViewHolder2 viewHolder;

    @Override
    public TradeInViewHolder2 getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(TradeInViewHolder2 viewHolder) {

    }

    @Override
    public int getViewType() {
        // The layout id also acts as the view type, which keeps this row type apart from rows
        // using other layouts.
        return R.layout.trade_in_cancel_view;
    }

    @Override
    public TradeInViewHolder2 onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TradeInViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        // A wrong holder class gives IllegalArgumentException; presenter and position are not
        // used.
        if (!(componentViewHolder instanceof TradeInViewHolder2)) {
            throw new IllegalArgumentException(
                    "You can only attach TradeInCancelViewHolder to this view object");
        }

        viewHolder = (TradeInViewHolder2) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<TradeInViewHolder2> getComponentViewBinder() {
        return null;
    }
}
