/*
 * Presents one device-about row. The device_about_info_item layout is inflated into an
 * ItemViewHolder, onBindViewHolder keeps the bound holder, and setInfoText writes into that
 * holder's label. Because the holder field starts null, a bind has to happen before any text is
 * set.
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

public class DeviceAboutInfoView implements ComponentView<ItemViewHolder> {

    private ItemViewHolder viewHolder;

    @Override
    public ItemViewHolder getViewHolder() {
        return this.viewHolder;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            // Each bind overwrites the field, so later setter calls reach only the most recently
            // bound row.
            this.viewHolder = (ItemViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach ItemViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<ItemViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void setViewHolder(ItemViewHolder viewHolder) {

    }

    @Override
    public int getViewType() {
        return R.layout.device_about_info_item;
    }

    /**
     * Throws NullPointerException if called before onBindViewHolder has stored a holder.
     */
    public void setInfoText(CharSequence text) {
        viewHolder.getLabel().setText(text);
    }
}
