/*
 * Supplies a message card row: onCreateViewHolder inflates the message card layout into a
 * MessageCaretViewHolder, and onBindViewHolder records it so getViewHolder can hand it out.
 * Nothing here writes content into the card; the holder is only exposed through getViewHolder.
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

public class MessageCardView implements ComponentView<MessageCaretViewHolder> {

    private MessageCaretViewHolder viewHolder;

    public MessageCardView() {
    }

    @Override
    public int getViewType() {
        return R.layout.message_card;
    }

    @Override
    public MessageCaretViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new MessageCaretViewHolder(view);
    }

    @Override
    public MessageCaretViewHolder getViewHolder() {
        // Returns null until onBindViewHolder has run at least once.
        return viewHolder;
    }

    @Override
    public void setViewHolder(MessageCaretViewHolder viewHolder) {

    }

    @Override
    public ComponentViewBinder<MessageCaretViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        // A non-matching holder is rejected before the field is touched, so the previous holder
        // stays in place after the exception.
        if (!(viewHolderParam instanceof MessageCaretViewHolder)) {
            throw new IllegalArgumentException("You can only attach MessageCardViewHolder to this view object");
        }
        viewHolder = (MessageCaretViewHolder) viewHolderParam;
    }

}
