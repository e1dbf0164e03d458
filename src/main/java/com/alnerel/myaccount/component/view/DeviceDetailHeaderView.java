/*
 * Binds the device_details_header layout to a DeviceTagViewHolder and changes its views through
 * the holder that onBindViewHolder keeps. Body calls act on the subheading, which setBodyText also
 * fills, and footer calls act on the 5G tag view. All of them read the stored holder, so they need
 * a bind first.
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

public class DeviceDetailHeaderView implements ComponentView<DeviceTagViewHolder> {

    private DeviceTagViewHolder viewHolder;

    @Override
    public DeviceTagViewHolder getViewHolder() {
        return viewHolder;
    }

    public void hideBody() {
        // A recycled holder keeps the visibility last set here, so a row that hid its subheading
        // stays hidden on reuse unless something sets it VISIBLE again.
        viewHolder.getSubheading().setVisibility(GONE);
    }

    public void hideFooter() {
        viewHolder.getTag5g().setVisibility(GONE);
    }

    public void showFooter() {
        viewHolder.getTag5g().setVisibility(VISIBLE);
    }

    @Override
    public DeviceTagViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout id from getViewType is inflated unattached, so RecyclerView can add the row
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new DeviceTagViewHolder(itemView);
    }

    @Override
    public void setViewHolder(DeviceTagViewHolder viewHolder) {
        // no-op
    }

    public void setBodyText(CharSequence text) {
        viewHolder.getSubheading().setText(text);
    }

    @Override
    public ComponentViewBinder<DeviceTagViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.device_details_header;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        // Other holder types throw IllegalArgumentException without touching the stored holder.
        if (holder instanceof DeviceTagViewHolder) {
            viewHolder = (DeviceTagViewHolder) holder;
        } else {
            throw new IllegalArgumentException("You can only attach DeviceDetailHeaderViewHolder to this view object");
        }
    }
}
