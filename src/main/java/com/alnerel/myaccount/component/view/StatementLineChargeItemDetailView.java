/*
 * Binds the statement_line_charge_item_detail layout to a UsageRowViewHolder and shapes one charge
 * row through the holder that onBindViewHolder saves. Besides the two dividers, the visibility
 * pairs map to the data-usage view (subtitle), the title (amount) and the trade-in detail (note).
 * The setters fill the calls, data usage, messages, title and trade-in text. applyUsageLayout and
 * applyTravelPassLayout change the same dividers as hideBody and hideFooter, so the last call on
 * each divider decides its state. Every method here reads the saved holder and needs a bind first.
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

public class StatementLineChargeItemDetailView implements ComponentView<UsageRowViewHolder> {

    /**
     * Null before the first bind, and replaced each time a row is bound.
     */
    private UsageRowViewHolder viewHolder;

    @Override
    public UsageRowViewHolder getViewHolder() {
        return viewHolder;
    }

    public void hideSubtitle() {
        viewHolder.getDataUsage().setVisibility(GONE);
    }

    public void showSubtitle() {
        viewHolder.getDataUsage().setVisibility(VISIBLE);
    }

    /**
     * Body maps to divider1 and the footer to divider2; applyUsageLayout shows divider1 again.
     */
    public void hideBody() {
        viewHolder.getDivider1().setVisibility(GONE);
    }

    public void hideFooter() {
        // Has the same effect as applyTravelPassLayout, since both set divider2 to GONE.
        viewHolder.getDivider2().setVisibility(GONE);
    }

    public void hideAmount() {
        viewHolder.getTitle().setVisibility(GONE);
    }

    public void showAmount() {
        viewHolder.getTitle().setVisibility(VISIBLE);
    }

    public void hideNote() {
        viewHolder.getTradeInDetail().setVisibility(GONE);
    }

    public void showNote() {
        viewHolder.getTradeInDetail().setVisibility(VISIBLE);
    }

    /**
     * Usage rows are set: the divider below them separates them from the charge line.
     */
    public void applyUsageLayout() {
        // Run after hideBody, this shows divider1 again, but run before it, hideBody wins.
        viewHolder.getDivider1().setVisibility(VISIBLE);
    }

    /**
     * A travel pass shows the first row alone, so the divider after the messages row goes.
     */
    public void applyTravelPassLayout() {
        viewHolder.getDivider2().setVisibility(GONE);
    }

    @Override
    public UsageRowViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new UsageRowViewHolder(itemView);
    }

    @Override
    public void setViewHolder(UsageRowViewHolder viewHolder) {
        // no-op
    }

    public void setTitleText(CharSequence text) {
        viewHolder.getCalls().setText(text);
    }

    public void setSubtitleText(CharSequence text) {
        // Writes the same view that hideSubtitle and showSubtitle toggle, so hidden text stays set
        // for a later showSubtitle.
        viewHolder.getDataUsage().setText(text);
    }

    public void setDetailText(CharSequence text) {
        viewHolder.getMessages().setText(text);
    }

    public void setAmountText(CharSequence text) {
        viewHolder.getTitle().setText(text);
    }

    public void setNoteText(CharSequence text) {
        viewHolder.getTradeInDetail().setText(text);
    }

    @Override
    public ComponentViewBinder<UsageRowViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.statement_line_charge_item_detail;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        // Other holder types throw IllegalArgumentException and the saved holder stays unchanged.
        if (holder instanceof UsageRowViewHolder) {
            viewHolder = (UsageRowViewHolder) holder;
        } else {
            throw new IllegalArgumentException("You can only attach StatementLineChargeItemDetailViewHolder to this view object");
        }
    }
}
