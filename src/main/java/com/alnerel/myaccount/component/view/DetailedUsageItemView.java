package com.alnerel.myaccount.component.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

/**
 * Usage row bound to a UsageViewHolder2. The first to fourth setters write the subtitle, title,
 * third text and usage info views, and the icon goes to the direction icon.
 */
public class DetailedUsageItemView implements ComponentView<UsageViewHolder2> {
    @Override
    public void setViewHolder(UsageViewHolder2 viewHolder) {
    }

    @Override
    public UsageViewHolder2 getViewHolder() {
        return viewHolder;
    }

    /**
     * Null until onBindViewHolder. Each setter throws NullPointerException before the first bind.
     */
    private UsageViewHolder2 viewHolder;


    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link DetailedUsageItemView}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public UsageViewHolder2 onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new UsageViewHolder2(view);
    }
    
    public void setIconDrawable(Drawable iconDrawable) {
        viewHolder.getDirectionIcon().setImageDrawable(iconDrawable);
    }
    
    public void setFirstText(CharSequence firstText) {
        viewHolder.getSubtitle().setText(firstText);
    }
    
    public void setSecondText(CharSequence secondText) {
        viewHolder.getTitle().setText(secondText);
    }
    
    public void setThirdText(CharSequence thirdText) {
        viewHolder.getUsageCost().setText(thirdText);
    }
    
    public void setFourthText(CharSequence fourthText) {
        viewHolder.getUsageInfo().setText(fourthText);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        // presenter and position are not read.
        if (!(holder instanceof UsageViewHolder2)) {
            throw new IllegalArgumentException("You can only attach DetailedUsageItemViewHolder to this view object");
        }
        // Replaced on every bind, so the setters reach only the most recently bound row.
        viewHolder = (UsageViewHolder2)holder;
    }

    @Override
    public ComponentViewBinder<UsageViewHolder2> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link DetailedUsageItemView}.
     */
    @Override
    public int getViewType() {
        // Also the layout inflated in onCreateViewHolder.
        return R.layout.detailed_usage_item;
    }
}
