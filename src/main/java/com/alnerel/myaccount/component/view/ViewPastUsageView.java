/*
 * Displays a single label row from the view_past_usage layout. onCreateViewHolder inflates it into
 * a LabelViewHolder and onBindViewHolder keeps that holder. setFirstText writes the label text
 * into it, so the setter works only after a bind.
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

public class ViewPastUsageView implements ComponentView<LabelViewHolder> {

    private LabelViewHolder viewHolder;

    @Override
    public LabelViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LabelViewHolder(view);
    }

    public void setFirstText(CharSequence charSequence){
            // Targets whichever holder was bound last. Before any bind, viewHolder is null and
            // this throws NullPointerException.
            viewHolder.getLabel().setText(charSequence);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof LabelViewHolder)) {
            throw new IllegalArgumentException("You can only attach ViewPastUsageViewHolder to this view object");
        }
        // Nothing is drawn here; the label text comes only from setFirstText.
        this.viewHolder = ((LabelViewHolder) viewHolder);
    }

    @Override
    public void setViewHolder(LabelViewHolder viewHolder) {
    }

    @Override
    public ComponentViewBinder<LabelViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.view_past_usage;
    }
}
