/*
 * Controls a promo-details row from the promo_details layout through a TradeInViewHolder with
 * icon, title, subtitle, sub-message and trade-in detail views. onCreateViewHolder inflates it,
 * onBindViewHolder stores the holder, and the detail methods then change text or visibility on
 * that stored holder. The second, fourth and fifth details have both a setter and a toggle. The
 * third (subtitle) has only a setter, and the first (icon) has only a toggle.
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

public class PromoDetailsView implements ComponentView<TradeInViewHolder> {

    /**
     * Null before the first bind. Every detail method reads it without a check, so calling one
     * early throws NullPointerException.
     */
    private TradeInViewHolder viewHolder;

    @Override
    public TradeInViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Toggles visibility only. GONE frees the icon's space, and a reused holder keeps that state
     * until showFirstDetail.
     */
    public void hideFirstDetail() {
        viewHolder.getIcon().setVisibility(View.GONE);
    }
public void showFirstDetail() {
    viewHolder.getIcon().setVisibility(View.VISIBLE);
}
public void hideSecondDetail() {
    viewHolder.getSubMessage().setVisibility(View.GONE);
}
public void showSecondDetail() {
    viewHolder.getSubMessage().setVisibility(View.VISIBLE);
}
public void hideFourthDetail() {
    viewHolder.getTitle().setVisibility(View.GONE);
}
public void showFourthDetail() {
    viewHolder.getTitle().setVisibility(View.VISIBLE);
}
public void hideFifthDetail() {
    viewHolder.getTradeinDetails().setVisibility(View.GONE);
}
public void showFifthDetail() {
    viewHolder.getTradeinDetails().setVisibility(View.VISIBLE);
}

    @Override
    public TradeInViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TradeInViewHolder(view);
    }

    public void setSecondDetailText(CharSequence charSequence){
            viewHolder.getSubMessage().setText(charSequence);
    }
/**
 * Writes the subtitle, the one text view here with no matching hide/show method.
 */
public void setThirdDetailText(CharSequence charSequence){
            viewHolder.getSubtitle().setText(charSequence);
    }
public void setFourthDetailText(CharSequence charSequence){
            viewHolder.getTitle().setText(charSequence);
    }
public void setFifthDetailText(CharSequence charSequence){
            viewHolder.getTradeinDetails().setText(charSequence);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof TradeInViewHolder)) {
            throw new IllegalArgumentException("You can only attach PromoDetailsViewHolder to this view object");
        }
        this.viewHolder = ((TradeInViewHolder) viewHolder);
    }

    @Override
    public void setViewHolder(TradeInViewHolder viewHolder) {
    }

    @Override
    public ComponentViewBinder<TradeInViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.promo_details;
    }
}
