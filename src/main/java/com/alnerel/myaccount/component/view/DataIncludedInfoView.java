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
 * Info row bound to a MessageOnlyViewHolder. setValueText works only after onBindViewHolder has
 * stored a holder.
 */
public class DataIncludedInfoView implements ComponentView<MessageOnlyViewHolder> {
    @Override
    public void setViewHolder(MessageOnlyViewHolder viewHolder) {
    }

    @Override
    public MessageOnlyViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Null until onBindViewHolder runs; setValueText throws NullPointerException before then.
     */
    private MessageOnlyViewHolder viewHolder;


    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link DataIncludedInfoView}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public MessageOnlyViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so RecyclerView attaches the view; the parent only supplies layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new MessageOnlyViewHolder(view);
    }
    
    /**
     * The value is written to the holder's message view.
     */
    public void setValueText(CharSequence valueText) {
        viewHolder.getMessage().setText(valueText);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        // presenter and position are not read.
        if (!(holder instanceof MessageOnlyViewHolder)) {
            throw new IllegalArgumentException("You can only attach DataIncludedInfoViewHolder to this view object");
        }
        // Each bind replaces the holder, so setValueText writes to the latest row.
        viewHolder = (MessageOnlyViewHolder)holder;
    }

    @Override
    public ComponentViewBinder<MessageOnlyViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link DataIncludedInfoView}.
     */
    @Override
    public int getViewType() {
        // Also the layout inflated in onCreateViewHolder.
        return R.layout.data_included_info;
    }
}
