/*
 * Fills a heading card from the heading_card layout, whose CollapsibleViewHolder exposes a title
 * that setFirstText writes. The holder comes from onCreateViewHolder and is kept by
 * onBindViewHolder, which must run before setFirstText.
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

public class HeadingCardView implements ComponentView<CollapsibleViewHolder> {

    /**
     * Replaced on every bind, so setFirstText always targets the most recently bound holder.
     */
    private CollapsibleViewHolder viewHolder;

    @Override
    public CollapsibleViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public CollapsibleViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false: the parent supplies layout parameters, and RecyclerView adds the
        // inflated view to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new CollapsibleViewHolder(view);
    }

    public void setFirstText(CharSequence charSequence){
            viewHolder.getTitle().setText(charSequence);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof CollapsibleViewHolder)) {
            throw new IllegalArgumentException("You can only attach HeadingCardViewHolder to this view object");
        }
        this.viewHolder = ((CollapsibleViewHolder) viewHolder);
    }

    @Override
    public void setViewHolder(CollapsibleViewHolder viewHolder) {
    }

    @Override
    public ComponentViewBinder<CollapsibleViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.heading_card;
    }
}
