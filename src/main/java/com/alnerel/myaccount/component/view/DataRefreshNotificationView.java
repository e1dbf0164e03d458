/*
 * Gives a RecyclerView the data refresh notification row. It inflates the layout and records the
 * bound BasicViewHolder, but has no methods to change the row, so the row shows only what the
 * layout defines.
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

public class DataRefreshNotificationView implements ComponentView<BasicViewHolder> {

    /**
     * Holds the holder from the latest onBindViewHolder call; setViewHolder leaves it unchanged.
     */
    private BasicViewHolder viewHolder;

    @Override
    public BasicViewHolder getViewHolder(){
        return viewHolder;
    }

    @Override
    public BasicViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates without attaching, since RecyclerView attaches the returned holder's view
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new BasicViewHolder(view);
    }

    @Override
    public void setViewHolder(BasicViewHolder viewHolder) {

    }


    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // Rejects any holder that is not a BasicViewHolder, so a view type paired with the wrong
        // holder fails at bind time.
        if(viewHolder instanceof BasicViewHolder) {
            this.viewHolder = (BasicViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach DataRefreshNotificationViewholder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<BasicViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.data_refresh_notification;
    }
}
