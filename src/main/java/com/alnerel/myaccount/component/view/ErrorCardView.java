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
 * Error card bound to a MessageViewHolder2. setMessageText works only after onBindViewHolder has
 * stored a holder.
 */
public class ErrorCardView implements ComponentView<MessageViewHolder2> {
    @Override
    public void setViewHolder(MessageViewHolder2 viewHolder) {
    }

    @Override
    public MessageViewHolder2 getViewHolder() {
        return viewHolder;
    }

    /**
     * Stays null until onBindViewHolder runs; setMessageText throws NullPointerException before
     * then.
     */
    private MessageViewHolder2 viewHolder;


    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link ErrorCardView}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public MessageViewHolder2 onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // provides layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new MessageViewHolder2(view);
    }
    
    public void setMessageText(CharSequence messageText) {
        viewHolder.getMessage().setText(messageText);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        // presenter and position are not read.
        if (!(holder instanceof MessageViewHolder2)) {
            throw new IllegalArgumentException("You can only attach ErrorCardViewHolder to this view object");
        }
        // Replaced on every bind, so setMessageText writes to the most recently bound row.
        viewHolder = (MessageViewHolder2)holder;
    }

    @Override
    public ComponentViewBinder<MessageViewHolder2> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link ErrorCardView}.
     */
    @Override
    public int getViewType() {
        // Also the layout inflated by onCreateViewHolder.
        return R.layout.default_error_card;
    }
}
