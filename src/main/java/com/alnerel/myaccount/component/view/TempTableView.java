/*
 * Inflates the table_card_view layout into a ConstraintViewHolder and lets a presenter set the
 * background colour of its constraint layout. The colour setter reads the viewHolder field that
 * onBindViewHolder assigns, so it must follow a bind and colours only the last bound row.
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

/**
 * Table Card View
 */
public class TempTableView implements ComponentView<ConstraintViewHolder> {
    private ConstraintViewHolder viewHolder;


    /**
     * color is a packed ARGB int, as View.setBackgroundColor expects, not a colour resource id;
     * for example, 0xFFFFFFFF is opaque white.
     */
    public void setFirstBackgroundColor(int color) { viewHolder.getConstraintLayout().setBackgroundColor(color); }

    @Override
    public ConstraintViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(ConstraintViewHolder viewHolder) {
    }

    @Override
    public ConstraintViewHolder onCreateViewHolder(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ConstraintViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ConstraintViewHolder)) {
            throw new IllegalArgumentException("You can only attach TempTableViewHolder to this view object");
        }
        // From here on, setFirstBackgroundColor affects this holder; a recycled holder keeps its
        // last colour until the colour is set again.
        this.viewHolder = (ConstraintViewHolder) holder;
    }

    @Override
    public ComponentViewBinder<ConstraintViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.table_card_view;
    }
}
