/*
 * Drives a data card row holding three cards (by-the-gig, smart watch and unlimited) through a
 * DataUsageCardsViewHolder. onBindViewHolder keeps the bound holder, and the numbered show, hide
 * and set methods each reach one widget of it. Every call needs a bind first and acts on the row
 * bound last.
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

public class MyDataCardView implements ComponentView<DataUsageCardsViewHolder> {

    /**
     * Assigned only by onBindViewHolder; null until the first bind.
     */
    private DataUsageCardsViewHolder viewHolder;

    @Override
    public DataUsageCardsViewHolder getViewHolder(){
        return viewHolder;
    }

    /**
     * Hiding a whole card with GONE also removes its space, so the remaining cards move up to fill
     * it.
     */
    public void hideSecondary() {
        viewHolder.getByTheGigCard().setVisibility(View.GONE);
    }

    public void showSecondary() {
        viewHolder.getByTheGigCard().setVisibility(View.VISIBLE);
    }

    /**
     * The by-the-gig usage text, the two dividers (senary and septenary) and the usage progress
     * (quattuordenary) only have show methods here. Nothing in this class sets them back to
     * hidden, so on a reused holder they stay visible unless other code changes them.
     */
    public void showQuinary() {
        viewHolder.getByTheGigDataUsage().setVisibility(View.VISIBLE);
    }

    public void showSenary() {
        viewHolder.getDivider1().setVisibility(View.VISIBLE);
    }

    public void showSeptenary() {
        viewHolder.getDivider2().setVisibility(View.VISIBLE);
    }

    /**
     * Octonary is the smart watch card and undenary the unlimited card; each has a matching show
     * method.
     */
    public void hideOctonary() {
        viewHolder.getSmartWatchCard().setVisibility(View.GONE);
    }

    public void showOctonary() {
        viewHolder.getSmartWatchCard().setVisibility(View.VISIBLE);
    }

    public void hideUndenary() {
        viewHolder.getUnlimitedCard().setVisibility(View.GONE);
    }

    public void showUndenary() {
        viewHolder.getUnlimitedCard().setVisibility(View.VISIBLE);
    }

    public void showQuattuordenary() {
        viewHolder.getUsageProgress().setVisibility(View.VISIBLE);
    }

    @Override
    public DataUsageCardsViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        // Inflated with attachToRoot false so that RecyclerView can add the row itself.
        return new DataUsageCardsViewHolder(view);
    }

    @Override
    public void setViewHolder(DataUsageCardsViewHolder viewHolder) {

    }

    /**
     * Tertiary, quaternary and quinary text all belong to the by-the-gig card: the line count, the
     * title and the data usage.
     */
    public void setTertiaryText(CharSequence text) {
        viewHolder.getByTheGigLineCount().setText(text);
    }

    public void setQuaternaryText(CharSequence text) {
        viewHolder.getByTheGigTitle().setText(text);
    }

    public void setQuinaryText(CharSequence text) {
        viewHolder.getByTheGigDataUsage().setText(text);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // Refuses any other holder type, so a wrong pairing fails at bind time.
        if(viewHolder instanceof DataUsageCardsViewHolder) {
            this.viewHolder = (DataUsageCardsViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach MyDataCardViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<DataUsageCardsViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Nonary and denary text go to the smart watch card's line count and title; duodenary and
     * tredenary go to the unlimited card's line count and title.
     */
    public void setNonaryText(CharSequence text) {
        viewHolder.getSmartWatchLineCount().setText(text);
    }

    public void setDenaryText(CharSequence text) {
        viewHolder.getSmartWatchTitle().setText(text);
    }

    public void setDuodenaryText(CharSequence text) {
        viewHolder.getUnlimitedLineCount().setText(text);
    }

    public void setTredenaryText(CharSequence text) {
        viewHolder.getUnlimitedTitle().setText(text);
    }

    @Override
    public int getViewType() {
        return R.layout.data_card;
    }
}
