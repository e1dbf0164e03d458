/*
 * Binds the info card header layout to a TitleSubtitleViewHolder. The holder stored by
 * onBindViewHolder lets callers set the title and subtitle text and show or hide the subtitle.
 * Primary always means the subtitle and secondary the title, so the title's visibility cannot be
 * changed from here.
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

public class InfoCardHeaderView implements ComponentView<TitleSubtitleViewHolder> {

    /**
     * Remains null until onBindViewHolder supplies a holder; setViewHolder does not assign it.
     */
    private TitleSubtitleViewHolder viewHolder;

    @Override
    public TitleSubtitleViewHolder getViewHolder(){
        return viewHolder;
    }

    /**
     * GONE collapses the subtitle's space, so the title is left on its own in the header.
     */
    public void hidePrimary() {
        viewHolder.getSubtitle().setVisibility(View.GONE);
    }

    public void showPrimary() {
        viewHolder.getSubtitle().setVisibility(View.VISIBLE);
    }

    @Override
    public TitleSubtitleViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        // attachToRoot is false; RecyclerView adds the view when it places the row.
        return new TitleSubtitleViewHolder(view);
    }

    @Override
    public void setViewHolder(TitleSubtitleViewHolder viewHolder) {

    }

    /**
     * Primary text goes to the subtitle; secondary text below goes to the title.
     */
    public void setPrimaryText(CharSequence text) {
        viewHolder.getSubtitle().setText(text);
    }

    public void setSecondaryText(CharSequence text) {
        viewHolder.getTitle().setText(text);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // Throws for any other holder type rather than storing it.
        if(viewHolder instanceof TitleSubtitleViewHolder) {
            this.viewHolder = (TitleSubtitleViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach InfoCardHeaderViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<TitleSubtitleViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.info_card_header;
    }
}
