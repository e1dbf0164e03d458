/*
 * Inflates the message_module layout into a MessageActionViewHolder and fills its two texts
 * through the holder that onBindViewHolder stores. setTitleText writes the action view and
 * setSubtitleText writes the message view, so the title ends up on the action. Both read the
 * stored holder and need a bind first.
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

public class MessageModuleView implements ComponentView<MessageActionViewHolder> {

    /**
     * Holds only the latest bound holder, so one view object serves whichever row was bound last.
     */
    private MessageActionViewHolder viewHolder;

    @Override
    public MessageActionViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public MessageActionViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        // getViewType supplies the layout id inflated here, with attachToRoot false for
        // RecyclerView.
        return new MessageActionViewHolder(itemView);
    }

    @Override
    public void setViewHolder(MessageActionViewHolder viewHolder) {
        // no-op
    }

    public void setTitleText(CharSequence text) {
        viewHolder.getAction().setText(text);
    }

    public void setSubtitleText(CharSequence text) {
        viewHolder.getMessage().setText(text);
    }

    @Override
    public ComponentViewBinder<MessageActionViewHolder> getComponentViewBinder() {
        // Returns null, because no binder is provided.
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.message_module;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageActionViewHolder) {
            viewHolder = (MessageActionViewHolder) holder;
        } else {
            throw new IllegalArgumentException("You can only attach MessageModuleViewHolder to this view object");
        }
    }
}
