/*
 * Supplies a statement credits row over a CreditsViewHolder: the layout is inflated in
 * onCreateViewHolder, onBindViewHolder stores the bound holder, and two setters fill its credits
 * and title views. Either setter throws NullPointerException if called before the first bind,
 * because the holder field starts null.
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

public class StatementCreditsInfoView implements ComponentView<CreditsViewHolder> {

    private CreditsViewHolder viewHolder;

    public StatementCreditsInfoView() {
    }

    @Override
    public int getViewType() {
        return R.layout.statement_credits_info;
    }

    @Override
    public CreditsViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new CreditsViewHolder(view);
    }

    @Override
    public CreditsViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(CreditsViewHolder viewHolder) {

    }

    @Override
    public ComponentViewBinder<CreditsViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        // The instanceof test also rejects null, so a null holder raises IllegalArgumentException.
        if (!(viewHolderParam instanceof CreditsViewHolder)) {
            throw new IllegalArgumentException("You can only attach StatementCreditsInfoViewHolder to this view object");
        }
        viewHolder = (CreditsViewHolder) viewHolderParam;
    }

    //region text
    public void setFirstText(final CharSequence text) {
        // First writes the credits view and second writes the title; the ordinal, not the method
        // name, selects the child.
        viewHolder.getCredits().setText(text);
    }

    public void setSecondText(final CharSequence text) {
        viewHolder.getTitle().setText(text);
    }
    //endregion

}
