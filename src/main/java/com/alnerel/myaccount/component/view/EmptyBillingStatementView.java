/*
 * Provides an empty billing statement item with no data to fill in. onCreateViewHolder inflates
 * the layout from getViewType into an EmptyViewHolder3, and onBindViewHolder only records that
 * holder for getViewHolder to return. No method here changes any child view, so the layout shows
 * as inflated.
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

public class EmptyBillingStatementView implements ComponentView<EmptyViewHolder3> {
    private EmptyViewHolder3 viewHolder;

    public EmptyBillingStatementView() {
    }

    @Override
    public EmptyViewHolder3 getViewHolder() {
        return viewHolder;
    }

    @Override
    public EmptyViewHolder3 onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new EmptyViewHolder3(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Other holder types are rejected with IllegalArgumentException; the position is not used.
        if (viewHolder instanceof EmptyViewHolder3) {
            this.viewHolder = (EmptyViewHolder3) viewHolder;
            return;
        }

        throw new IllegalArgumentException("You can only attach EmptyBillingStatementViewHolder to this view object");
    }

    @Override
    public void setViewHolder(EmptyViewHolder3 emptyViewHolder3) {

    }

    @Override
    public ComponentViewBinder<EmptyViewHolder3> getComponentViewBinder() {
        // Returns null; no binder is provided.
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.empty_billing_statement;
    }
}
