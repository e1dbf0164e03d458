/*
 * Inflates the trade_in_device_card layout into a DeviceViewHolder2 and lets a presenter set the
 * heading, subheading and device image and hide the trade-in info. It also connects the row to the
 * presenter through a ClickableComponentViewBinder. onBindViewHolder stores the holder and then
 * calls the binder with the presenter, this view, the holder and the position; the setters depend
 * on that stored holder.
 */
package com.alnerel.myaccount.component.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ClickableComponentViewBinder;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

/**
 * Trade In Device Card View
 */
public class TradeInDeviceCardView implements ComponentView<DeviceViewHolder2> {
    private DeviceViewHolder2 viewHolder;
    /**
     * Shared across every bind of this view object and returned by getComponentViewBinder.
     */
    private final ComponentViewBinder viewBinder = new ClickableComponentViewBinder();


    /**
     * The trade-in info can be hidden, but nothing in this class shows it again, so a recycled
     * holder keeps it GONE.
     */
    public void hideFourthElement() { viewHolder.getTradeInInfo().setVisibility(View.GONE); }


    @Override
    public DeviceViewHolder2 getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(DeviceViewHolder2 viewHolder) {
    }

    @Override
    public DeviceViewHolder2 onCreateViewHolder(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new DeviceViewHolder2(view);
    }

    public void setFirstText(CharSequence text) { viewHolder.getDeviceHeading().setText(text); }

    public void setSecondImage(Drawable drawable) { viewHolder.getDeviceImage().setImageDrawable(drawable); }

    public void setThirdText(CharSequence text) { viewHolder.getDeviceSubheading().setText(text); }


    @Override
    public ComponentViewBinder<DeviceViewHolder2> getComponentViewBinder() {
        return viewBinder;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof DeviceViewHolder2)) {
            throw new IllegalArgumentException("You can only attach TradeInDeviceCardViewHolder to this view object");
        }
        this.viewHolder = (DeviceViewHolder2) holder;
        // Runs after the assignment, so the setters already point at this holder if the binder
        // calls them.
        viewBinder.bind(componentPresenter, this, viewHolder, position);
    }

    @Override
    public int getViewType() {
        return R.layout.trade_in_device_card;
    }
}
