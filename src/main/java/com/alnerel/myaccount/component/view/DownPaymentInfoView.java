/*
 * Supplies a down-payment information row backed by a MessageViewHolder: the layout is inflated in
 * onCreateViewHolder, onBindViewHolder records the holder, and setFirstText puts text into its
 * message view. No binder is returned, so binding only stores the holder.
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

public class DownPaymentInfoView implements ComponentView<MessageViewHolder> {

    /**
     * Null until onBindViewHolder runs, and afterwards always the most recently bound holder;
     * setFirstText throws NullPointerException if called earlier.
     */
    private MessageViewHolder viewHolder;

    public DownPaymentInfoView() {
    }

    @Override
    public int getViewType() {
        return R.layout.down_payment_info;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public MessageViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(MessageViewHolder viewHolder) {

    }

    @Override
    public ComponentViewBinder<MessageViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        // The check runs before the cast, so a mismatched holder raises IllegalArgumentException
        // instead of ClassCastException.
        if (!(viewHolderParam instanceof MessageViewHolder)) {
            throw new IllegalArgumentException("You can only attach DownPaymentInfoViewHolder to this view object");
        }
        viewHolder = (MessageViewHolder) viewHolderParam;
    }

    //region text
    public void setFirstText(final CharSequence text) {
        viewHolder.getMessage().setText(text);
    }
    //endregion

}
