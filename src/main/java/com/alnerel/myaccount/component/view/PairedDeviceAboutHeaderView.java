/*
 * Supplies the paired_device_about_header layout as a list row backed by a DeviceImageViewHolder.
 * It offers no setters: onCreateViewHolder inflates the layout and onBindViewHolder checks and
 * stores the holder. getViewHolder hands that holder back to callers, which is the only way to
 * reach its views from here.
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

public class PairedDeviceAboutHeaderView implements ComponentView<DeviceImageViewHolder> {

    /**
     * Null until the first onBindViewHolder, so getViewHolder returns null before then.
     */
    private DeviceImageViewHolder viewHolder;

    @Override
    public DeviceImageViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public DeviceImageViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new DeviceImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Rejects holders of any other type with IllegalArgumentException before casting.
        if (!(viewHolder instanceof DeviceImageViewHolder)) {
            throw new IllegalArgumentException("You can only attach PairedDeviceAboutHeaderViewHolder to this view object");
        }
        this.viewHolder = ((DeviceImageViewHolder) viewHolder);
    }

    @Override
    public void setViewHolder(DeviceImageViewHolder viewHolder) {
    }

    @Override
    public ComponentViewBinder<DeviceImageViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.paired_device_about_header;
    }
}
