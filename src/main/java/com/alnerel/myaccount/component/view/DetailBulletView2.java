/*
 * Inflates the detail_bullet layout into a SubscriptionViewHolder and gives a presenter show and
 * hide pairs for four of its views: icon, subtitle, plain title and bulleted title. All calls go
 * through the viewHolder field set in onBindViewHolder, so they need a prior bind and touch only
 * the last bound row. The holder exposes both a plain and a bulleted title, and because each pair
 * toggles a single view, showing one title and hiding the other is left to the caller.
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

/**
 * Detail Bullet View
 */
public class DetailBulletView2 implements ComponentView<SubscriptionViewHolder> {
    private SubscriptionViewHolder viewHolder;


    public void hideFirstElement() { viewHolder.getIcon().setVisibility(View.GONE); }

    public void showFirstElement() { viewHolder.getIcon().setVisibility(View.VISIBLE); }


    public void hideSecondElement() { viewHolder.getSubtitle().setVisibility(View.GONE); }

    public void showSecondElement() { viewHolder.getSubtitle().setVisibility(View.VISIBLE); }


    /**
     * The third and fourth pairs toggle the plain and bulleted titles separately, so calling show
     * on both leaves both titles visible.
     */
    public void hideThirdElement() { viewHolder.getTitle().setVisibility(View.GONE); }

    public void showThirdElement() { viewHolder.getTitle().setVisibility(View.VISIBLE); }


    public void hideFourthElement() { viewHolder.getTitleWithBullet().setVisibility(View.GONE); }

    public void showFourthElement() { viewHolder.getTitleWithBullet().setVisibility(View.VISIBLE); }

    @Override
    public SubscriptionViewHolder getViewHolder() { return viewHolder; }

    @Override
    public void setViewHolder(SubscriptionViewHolder viewHolder) {
    }

    @Override
    public SubscriptionViewHolder onCreateViewHolder(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new SubscriptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        // Any other holder type raises IllegalArgumentException rather than a ClassCastException
        // at the cast.
        if (!(holder instanceof SubscriptionViewHolder)) {
            throw new IllegalArgumentException("You can only attach DetailBulletViewHolder to this view object");
        }
        this.viewHolder = (SubscriptionViewHolder) holder;
    }

    @Override
    public ComponentViewBinder<SubscriptionViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.detail_bullet;
    }
}
