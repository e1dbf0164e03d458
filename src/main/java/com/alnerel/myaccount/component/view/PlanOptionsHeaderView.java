/*
 * Supplies the plan options header row. It is built from its layout into a TitleViewHolder4, and
 * once onBindViewHolder stores the holder, setPrimaryText writes the title of the row bound last.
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

public class PlanOptionsHeaderView implements ComponentView<TitleViewHolder4> {

    /**
     * Null until onBindViewHolder assigns it.
     */
    private TitleViewHolder4 viewHolder;

    @Override
    public TitleViewHolder4 getViewHolder(){
        return viewHolder;
    }

    @Override
    public TitleViewHolder4 onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        // attachToRoot is false; RecyclerView adds the view to the list itself.
        return new TitleViewHolder4(view);
    }

    @Override
    public void setViewHolder(TitleViewHolder4 viewHolder) {

    }

    /**
     * Needs a bind first, since the title is reached through the stored holder.
     */
    public void setPrimaryText(CharSequence text) {
        viewHolder.getTitle().setText(text);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // Other holder types are rejected with IllegalArgumentException; presenter and position
        // are not used.
        if(viewHolder instanceof TitleViewHolder4) {
            this.viewHolder = (TitleViewHolder4) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach PlanOptionsHeaderViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<TitleViewHolder4> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.plan_options_header;
    }
}
