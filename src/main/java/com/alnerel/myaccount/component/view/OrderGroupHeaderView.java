/*
 * Binds the order group header layout to an IconTitleSubtitleViewHolder that has an icon, a title
 * and a subtitle. After onBindViewHolder stores the holder, callers can set the title and subtitle
 * text and hide the icon or the subtitle. No show methods exist, so this class never makes a
 * hidden icon or subtitle visible again on a reused holder.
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

public class OrderGroupHeaderView implements ComponentView<IconTitleSubtitleViewHolder> {

    /**
     * Null until onBindViewHolder runs; setViewHolder does not assign it.
     */
    private IconTitleSubtitleViewHolder viewHolder;

    @Override
    public IconTitleSubtitleViewHolder getViewHolder(){
        return viewHolder;
    }

    /**
     * Primary is the icon and secondary is the subtitle; both are hidden with GONE, so they free
     * their space.
     */
    public void hidePrimary() {
        viewHolder.getIcon().setVisibility(View.GONE);
    }

    public void hideSecondary() {
        viewHolder.getSubtitle().setVisibility(View.GONE);
    }

    @Override
    public IconTitleSubtitleViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        // attachToRoot is false because RecyclerView attaches the returned holder's view.
        return new IconTitleSubtitleViewHolder(view);
    }

    @Override
    public void setViewHolder(IconTitleSubtitleViewHolder viewHolder) {

    }

    /**
     * Secondary text is the subtitle and tertiary text the title; no primary text setter exists.
     */
    public void setSecondaryText(CharSequence text) {
        viewHolder.getSubtitle().setText(text);
    }

    public void setTertiaryText(CharSequence text) {
        viewHolder.getTitle().setText(text);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // Any other holder type raises IllegalArgumentException; presenter and position are not
        // read.
        if(viewHolder instanceof IconTitleSubtitleViewHolder) {
            this.viewHolder = (IconTitleSubtitleViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach OrderGroupHeaderViewModel to this view object");
        }
    }

    @Override
    public ComponentViewBinder<IconTitleSubtitleViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.order_group_header;
    }
}
