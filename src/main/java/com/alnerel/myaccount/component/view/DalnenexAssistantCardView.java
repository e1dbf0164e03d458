/*
 * Inflates a card layout into a TitleViewHolder2 and fills its title once onBindViewHolder has
 * stored the bound holder. setTitleText reads that stored holder, so calling it before a bind
 * throws NullPointerException, and after a rebind it writes only to the newest row.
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

public class DalnenexAssistantCardView implements ComponentView<TitleViewHolder2> {

    private TitleViewHolder2 viewHolder;

    @Override
    public TitleViewHolder2 getViewHolder() {
        return viewHolder;
    }

    @Override
    public TitleViewHolder2 onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TitleViewHolder2(itemView);
    }

    /**
     * Does nothing, because the stored holder comes only from onBindViewHolder.
     */
    @Override
    public void setViewHolder(TitleViewHolder2 viewHolder) {
        // no-op
    }

    public void setTitleText(CharSequence text) {
        viewHolder.getTitle().setText(text);
    }

    @Override
    public ComponentViewBinder<TitleViewHolder2> getComponentViewBinder() {
        // Returns null, since this view supplies no separate binder.
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.dalnenex_assistant_card;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder2) {
            viewHolder = (TitleViewHolder2) holder;
        } else {
            // Rejects any other holder type, which keeps the field typed so setTitleText can call
            // getTitle.
            throw new IllegalArgumentException("You can only attach DalnenexAssistantCardViewHolder to this view object");
        }
    }
}
