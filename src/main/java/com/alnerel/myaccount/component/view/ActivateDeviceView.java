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
 * Binds the activate device layout to a StartActivationViewHolder. It has no setters, so binding
 * only records the holder that getViewHolder returns.
 */
public class ActivateDeviceView implements ComponentView<StartActivationViewHolder> {
    @Override
    public void setViewHolder(StartActivationViewHolder viewHolder) {
    }

    @Override
    public StartActivationViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Null until onBindViewHolder runs, so getViewHolder returns null before the first bind.
     */
    private StartActivationViewHolder viewHolder;


    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link ActivateDeviceView}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public StartActivationViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new StartActivationViewHolder(view);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        // presenter and position are not read.
        if (!(holder instanceof StartActivationViewHolder)) {
            throw new IllegalArgumentException("You can only attach ActivateDeviceViewHolder to this view object");
        }
        viewHolder = (StartActivationViewHolder)holder;
    }

    @Override
    public ComponentViewBinder<StartActivationViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link ActivateDeviceView}.
     */
    @Override
    public int getViewType() {
        // Also the layout inflated in onCreateViewHolder.
        return R.layout.activate_device;
    }
}
