/*
 * Binds the current_cycle_card layout to a BalanceViewHolder and updates its views through the
 * holder that onBindViewHolder stores. Every show, hide and set call reads that holder, so a bind
 * has to come first. The label pair and setLabelText both work on the days-left view, the value
 * pair on the remainder label, and the footnote pair on the divider. setTitleText fills the
 * balance amount and setSubtitleText fills the title.
 */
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

public class CurrentCycleCardView implements ComponentView<BalanceViewHolder> {

    private BalanceViewHolder viewHolder;

    @Override
    public BalanceViewHolder getViewHolder() {
        return viewHolder;
    }

    public void hideLabel() {
        // Text set by setLabelText stays on the view while it is GONE and reappears when showLabel
        // runs.
        viewHolder.getDaysLeft().setVisibility(GONE);
    }

    public void showLabel() {
        viewHolder.getDaysLeft().setVisibility(VISIBLE);
    }

    public void hideValue() {
        viewHolder.getRemainderLabel().setVisibility(GONE);
    }

    public void showValue() {
        viewHolder.getRemainderLabel().setVisibility(VISIBLE);
    }

    public void hideFootnote() {
        viewHolder.getDivider().setVisibility(GONE);
    }

    public void showFootnote() {
        viewHolder.getDivider().setVisibility(VISIBLE);
    }

    @Override
    public BalanceViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout id also serves as the view type, and attachToRoot false lets RecyclerView
        // attach the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new BalanceViewHolder(itemView);
    }

    @Override
    public void setViewHolder(BalanceViewHolder viewHolder) {
        // no-op
    }

    public void setTitleText(CharSequence text) {
        viewHolder.getBalanceAmount().setText(text);
    }

    public void setLabelText(CharSequence text) {
        viewHolder.getDaysLeft().setText(text);
    }

    public void setSubtitleText(CharSequence text) {
        viewHolder.getTitle().setText(text);
    }

    @Override
    public ComponentViewBinder<BalanceViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.current_cycle_card;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        // A holder of another type throws IllegalArgumentException and leaves the previously
        // stored holder in place.
        if (holder instanceof BalanceViewHolder) {
            viewHolder = (BalanceViewHolder) holder;
        } else {
            throw new IllegalArgumentException("You can only attach CurrentCycleCardViewHolder to this view object");
        }
    }
}
