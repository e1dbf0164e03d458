/*
 * Shows a plan comparison card from the plan_comparision_detail layout, with a card title and an
 * icon. onCreateViewHolder inflates it into a CardViewHolder and onBindViewHolder stores that
 * holder. After that, setFirstText writes the title, and two hide/show pairs toggle the title and
 * the icon.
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

public class PlanComparisionDetailView implements ComponentView<CardViewHolder> {

    private CardViewHolder viewHolder;

    @Override
    public CardViewHolder getViewHolder() {
        return viewHolder;
    }

        /**
         * GONE removes the title from layout entirely. setFirstText leaves visibility alone, so
         * only showFirstText brings the title back.
         */
        public void hideFirstText() {
        viewHolder.getCardTitle().setVisibility(View.GONE);
    }
public void showFirstText() {
    viewHolder.getCardTitle().setVisibility(View.VISIBLE);
}
/**
 * The secondary detail is the icon view; hiding it leaves the title untouched.
 */
public void hideSecondaryDetail() {
    viewHolder.getIcon().setVisibility(View.GONE);
}
public void showSecondaryDetail() {
    viewHolder.getIcon().setVisibility(View.VISIBLE);
}

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new CardViewHolder(view);
    }

    public void setFirstText(CharSequence charSequence){
            viewHolder.getCardTitle().setText(charSequence);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof CardViewHolder)) {
            throw new IllegalArgumentException("You can only attach PlanComparisionDetailViewHolder to this view object");
        }
        // Each bind swaps in the new holder, so later calls affect only the most recently bound
        // card.
        this.viewHolder = ((CardViewHolder) viewHolder);
    }

    @Override
    public ComponentViewBinder<CardViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.plan_comparision_detail;
    }

    @Override
    public void setViewHolder(CardViewHolder viewHolder) {
    }
}
