/*
 * Supplies a trade-in status card row over a HeadingCaretViewHolder: onCreateViewHolder inflates
 * the card layout, onBindViewHolder stores the holder being bound, and two setters write its
 * heading and subheading. No binder is returned, and the setters need a prior bind since the
 * holder field starts null.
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

public class TradeInStatusCardView implements ComponentView<HeadingCaretViewHolder> {

    private HeadingCaretViewHolder viewHolder;

    public TradeInStatusCardView() {
    }

    @Override
    public int getViewType() {
        return R.layout.trade_in_status_card;
    }

    @Override
    public HeadingCaretViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent supplies the Context for inflation and the layout params for the root; the
        // view is not attached to it here.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new HeadingCaretViewHolder(view);
    }

    @Override
    public HeadingCaretViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(HeadingCaretViewHolder viewHolder) {

    }

    @Override
    public ComponentViewBinder<HeadingCaretViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        if (!(viewHolderParam instanceof HeadingCaretViewHolder)) {
            throw new IllegalArgumentException("You can only attach TradeInStatusCardViewHolder to this view object");
        }
        // Each bind replaces the field, so one view object targets only its most recently bound
        // row.
        viewHolder = (HeadingCaretViewHolder) viewHolderParam;
    }

    //region text
    public void setFirstText(final CharSequence text) {
        // First is the heading and second the subheading.
        viewHolder.getHeading().setText(text);
    }

    public void setSecondText(final CharSequence text) {
        viewHolder.getSubHeading().setText(text);
    }
    //endregion

}
