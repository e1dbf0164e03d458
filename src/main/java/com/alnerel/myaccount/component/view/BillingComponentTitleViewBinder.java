/*
 * Backs a billing title row. onCreateViewHolder inflates the billing title layout into a
 * TextOnlyViewHolder, onBindViewHolder stores that holder, and setTitleText then writes into its
 * text view. The stored holder is the state shared by binding and setTitleText, so the setter only
 * works after a bind has happened.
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

public class BillingComponentTitleViewBinder implements ComponentView<TextOnlyViewHolder> {

    private TextOnlyViewHolder viewHolder;

    @Override
    public TextOnlyViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public TextOnlyViewHolder onCreateViewHolder(final ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TextOnlyViewHolder(inflate);
    }

    @Override
    public void setViewHolder(final TextOnlyViewHolder viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    /**
     * Needs a prior onBindViewHolder, because with the field still null this throws
     * NullPointerException. After a rebind it writes to the newest holder only.
     */
    public void setTitleText(final CharSequence text) {
        viewHolder.getTextView().setText(text);
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof TextOnlyViewHolder)) {
            throw new IllegalArgumentException("You can only attach BillingComponentTitleViewHolder to this view object");
        }

        viewHolder = (TextOnlyViewHolder) holder;
    }

    /**
     * The layout resource id serves both as the view type and as the layout inflated in
     * onCreateViewHolder.
     */
    @Override
    public int getViewType() {
        return R.layout.billing_component_title;
    }

    @Override
    public ComponentViewBinder<TextOnlyViewHolder> getComponentViewBinder() {
        return null;
    }
}
