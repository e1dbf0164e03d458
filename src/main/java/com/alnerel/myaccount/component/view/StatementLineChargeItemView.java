/*
 * Drives a statement line-charge row from the statement_line_charge_item layout with a cost, a
 * title and a tip-offer view. onCreateViewHolder inflates it into a TitleCostHolder and
 * onBindViewHolder stores that holder. The activation-fee methods group the cost and title
 * toggles, while the tip offer toggles on its own. A caller switches between the two by calling
 * one hide and the other show.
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

public class StatementLineChargeItemView implements ComponentView<TitleCostHolder> {

    /**
     * Null until bound; all setters and toggles dereference it.
     */
    private TitleCostHolder viewHolder;

    @Override
    public TitleCostHolder getViewHolder() {
        return viewHolder;
    }

    public void hideFirstText() {
        viewHolder.getCost().setVisibility(View.GONE);
    }
public void showFirstText() {
    viewHolder.getCost().setVisibility(View.VISIBLE);
}
public void hideSecondText() {
    viewHolder.getTitle().setVisibility(View.GONE);
}
public void showSecondText() {
    viewHolder.getTitle().setVisibility(View.VISIBLE);
}

    /**
     * The activation fee is the row's name and cost; commercial rows hide it and show the tip offer.
     */
    public void hideActivationFee() {
        hideFirstText();
        hideSecondText();
    }

    /**
     * Calls showFirstText then showSecondText, making the cost and title both visible. It does not
     * touch the tip offer, so pair it with hideTipOffer to switch fully.
     */
    public void showActivationFee() {
        showFirstText();
        showSecondText();
    }

    /**
     * Independent of the activation-fee toggles: hiding the tip offer changes nothing else in the
     * row.
     */
    public void hideTipOffer() {
        viewHolder.getTipOffer().setVisibility(View.GONE);
    }

    public void showTipOffer() {
        viewHolder.getTipOffer().setVisibility(View.VISIBLE);
    }

    @Override
    public TitleCostHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TitleCostHolder(view);
    }

    public void setFirstText(CharSequence charSequence){
            viewHolder.getCost().setText(charSequence);
    }
public void setSecondText(CharSequence charSequence){
            viewHolder.getTitle().setText(charSequence);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof TitleCostHolder)) {
            throw new IllegalArgumentException("You can only attach StatementLineChargeItemViewHolder to this view object");
        }
        this.viewHolder = ((TitleCostHolder) viewHolder);
    }


    @Override
    public ComponentViewBinder<TitleCostHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.statement_line_charge_item;
    }


    @Override
    public void setViewHolder(TitleCostHolder viewHolder) {
    }
}
