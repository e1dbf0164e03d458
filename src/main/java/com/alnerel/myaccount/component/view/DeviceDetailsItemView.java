/*
 * Drives a device-details row backed by a HeadingHolder. onCreateViewHolder inflates the layout
 * from getViewType, and onBindViewHolder stores the holder. The remaining methods toggle the caret
 * and shield, or set the heading and subheading text. The ordinals skip: primary and tertiary are
 * visibility pairs, while secondary and quaternary are text setters. Every one of them needs an
 * earlier bind, because the field starts null.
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

public class DeviceDetailsItemView implements ComponentView<HeadingHolder> {
    /**
     * Holder from the latest accepted bind; read by every setter and toggle.
     */
    private HeadingHolder viewHolder;

    public DeviceDetailsItemView() {
    }

    @Override
    public HeadingHolder getViewHolder() {
        return viewHolder;
    }

    public void hidePrimary() {
        viewHolder.getCaret().setVisibility(View.GONE);
    }

    public void showPrimary() {
        viewHolder.getCaret().setVisibility(View.VISIBLE);
    }

  public void hideTertiary() {
    viewHolder.getShield().setVisibility(View.GONE);
  }

  public void showTertiary() {
    viewHolder.getShield().setVisibility(View.VISIBLE);
  }

  @Override
  public HeadingHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated unattached; the RecyclerView adds the view to parent later.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new HeadingHolder(view);
    }

    public void setSecondaryText(CharSequence secondaryText) {
        viewHolder.getHeading().setText(secondaryText);
    }

  public void setQuaternaryText(CharSequence quaternaryText) {
    viewHolder.getSubheading().setText(quaternaryText);
  }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolder, int position) {
        // A holder of another type throws IllegalArgumentException instead of being stored.
        // Presenter and position are ignored.
        if (viewHolder instanceof HeadingHolder) {
            this.viewHolder = (HeadingHolder) viewHolder;
            return;
        }

        throw new IllegalArgumentException("You can only attach DeviceDetailsItemViewHolder to this view object");
    }

    @Override
    public void setViewHolder(HeadingHolder headingHolder) {

    }

    @Override
    public ComponentViewBinder<HeadingHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.device_details_item;
    }
}
