/*
 * Wraps one card item of a component list. onCreateViewHolder inflates the layout whose id
 * getViewType returns and wraps it in a CardViewHolder2, and onBindViewHolder stores the bound
 * holder in a field. Every show, hide and set method acts on a child view of that stored holder,
 * so each must run after a bind. Before the first bind the field is null and these calls throw
 * NullPointerException. Each later bind replaces the holder, so calls reach whichever holder was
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

public class ActionButtonView implements ComponentView<CardViewHolder2> {
    /**
     * Holder from the last accepted onBindViewHolder call, shared by all show, hide and set
     * methods; null until the first bind.
     */
    private CardViewHolder2 viewHolder;

    public ActionButtonView() {
    }

    @Override
    public CardViewHolder2 getViewHolder() {
        return viewHolder;
    }

    /**
     * The visibility pairs map ordinal names to holder children. Primary is the left action link,
     * secondary the action link, tertiary the primary action, quaternary the disabled primary
     * action, quinary search, senary the secondary action, septenary the caret link, octonary the
     * icon, nonary the linkified text and denary the title. GONE removes the child from layout
     * instead of leaving blank space.
     */
    public void hidePrimary() {
        viewHolder.getActionLeftLink().setVisibility(View.GONE);
    }

    public void showPrimary() {
        viewHolder.getActionLeftLink().setVisibility(View.VISIBLE);
    }

    public void hideSecondary() {
        viewHolder.getActionLink().setVisibility(View.GONE);
    }

    public void showSecondary() {
        viewHolder.getActionLink().setVisibility(View.VISIBLE);
    }

    public void hideQuaternary() {
        viewHolder.getActionPrimaryDisabled().setVisibility(View.GONE);
    }

    public void showQuaternary() {
        viewHolder.getActionPrimaryDisabled().setVisibility(View.VISIBLE);
    }

    public void hideTertiary() {
        viewHolder.getActionPrimary().setVisibility(View.GONE);
    }

    public void showTertiary() {
        viewHolder.getActionPrimary().setVisibility(View.VISIBLE);
    }

    public void hideQuinary() {
        viewHolder.getActionSearch().setVisibility(View.GONE);
    }

    public void showQuinary() {
        viewHolder.getActionSearch().setVisibility(View.VISIBLE);
    }

    public void hideSenary() {
        viewHolder.getActionSecondary().setVisibility(View.GONE);
    }

    public void showSenary() {
        viewHolder.getActionSecondary().setVisibility(View.VISIBLE);
    }

    public void hideSeptenary() {
        viewHolder.getCaretLink().setVisibility(View.GONE);
    }

    public void showSeptenary() {
        viewHolder.getCaretLink().setVisibility(View.VISIBLE);
    }

    public void hideOctonary() {
        viewHolder.getIcon().setVisibility(View.GONE);
    }

    public void showOctonary() {
        viewHolder.getIcon().setVisibility(View.VISIBLE);
    }

    public void hideNonary() {
        viewHolder.getLinkifiedText().setVisibility(View.GONE);
    }

    public void showNonary() {
        viewHolder.getLinkifiedText().setVisibility(View.VISIBLE);
    }

    public void hideDenary() {
        viewHolder.getTitle().setVisibility(View.GONE);
    }

    public void showDenary() {
        viewHolder.getTitle().setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Only a CardViewHolder2 is accepted; any other type falls through to the exception and
        // the previously stored holder stays in place. The presenter and position are not used.
        if (viewHolder instanceof CardViewHolder2) {
            this.viewHolder = (CardViewHolder2) viewHolder;
            return;
        }

        throw new IllegalArgumentException("You can only attach ActionButtonViewHolder to this view object");
    }

    @Override
    public CardViewHolder2 onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the RecyclerView
        // attaches the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new CardViewHolder2(view);
    }

    /**
     * Text setters follow the same ordinal mapping as the visibility pairs. Octonary (the icon)
     * and nonary (the linkified text) have no text setter here.
     */
    public void setPrimaryText(CharSequence primaryText) {
        viewHolder.getActionLeftLink().setText(primaryText);
    }

    public void setSecondaryText(CharSequence secondaryText) {
        viewHolder.getActionLink().setText(secondaryText);
    }

    public void setQuaternaryText(CharSequence quaternaryText) {
        viewHolder.getActionPrimaryDisabled().setText(quaternaryText);
    }

    public void setTertiaryText(CharSequence tertiaryText) {
        viewHolder.getActionPrimary().setText(tertiaryText);
    }

    public void setQuinaryText(CharSequence quinaryText) {
        viewHolder.getActionSearch().setText(quinaryText);
    }

    public void setSenaryText(CharSequence senaryText) {
        viewHolder.getActionSecondary().setText(senaryText);
    }

    public void setSeptenaryText(CharSequence septenaryText) {
        viewHolder.getCaretLink().setText(septenaryText);
    }

    public void setDenaryText(CharSequence denaryText) {
        viewHolder.getTitle().setText(denaryText);
    }

    @Override
    public void setViewHolder(CardViewHolder2 cardViewHolder2) {

    }

    @Override
    public ComponentViewBinder<CardViewHolder2> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.action_button;
    }
}
