/*
 * Shows a statement transaction row in a RecyclerView component list. onCreateViewHolder inflates
 * the statement_transaction layout into a TitleViewHolder5 and onBindViewHolder keeps it.
 * setPrimaryText writes into its title, so it only works after a bind.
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

public class StatementTransactionView implements ComponentView<TitleViewHolder5> {

    /**
     * Replaced by each bind; null before the first.
     */
    private TitleViewHolder5 viewHolder;

    @Override public TitleViewHolder5 getViewHolder() {
        return viewHolder;
    }

    @Override public void setViewHolder(TitleViewHolder5 viewHolder) {
    }

    @Override public int getViewType() {
        // Returned as the view type and reused as the layout resource in onCreateViewHolder.
        return R.layout.statement_transaction;
    }

    @Override public TitleViewHolder5 onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TitleViewHolder5(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        if (!(componentViewHolder instanceof TitleViewHolder5)) {
            throw new IllegalArgumentException(
                    "You can only attach StatementTransactionViewHolder to this view object");
        }

        viewHolder = (TitleViewHolder5) componentViewHolder;
    }

    @Override public ComponentViewBinder<TitleViewHolder5> getComponentViewBinder() {
        return null;
    }

    public void setPrimaryText(CharSequence text) {
        // The text stays on the TextView, so a recycled holder shows its old text until this is
        // called again.
        viewHolder.getTitle().setText(text);
    }
}
