/*
 * Presents a fee line from the return_fee_item layout with an amount and a label.
 * onCreateViewHolder builds a FeeViewHolder and onBindViewHolder saves it. setFirstText and
 * setThirdText then write the amount and the label into the saved holder.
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

public class DetailedFeeItemView implements ComponentView<FeeViewHolder> {

    /**
     * Holds the last bound holder. It is null before the first onBindViewHolder, so the setters
     * throw NullPointerException if called earlier.
     */
    private FeeViewHolder viewHolder;

    @Override
    public FeeViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public FeeViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new FeeViewHolder(view);
    }

    public void setFirstText(CharSequence charSequence){
            viewHolder.getFeeAmount().setText(charSequence);
    }
public void setThirdText(CharSequence charSequence){
            viewHolder.getFeeLabel().setText(charSequence);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Guard before the cast: only a FeeViewHolder is accepted, and anything else raises
        // IllegalArgumentException.
        if (!(viewHolder instanceof FeeViewHolder)) {
            throw new IllegalArgumentException("You can only attach DetailedFeeItemViewHolder to this view object");
        }
        this.viewHolder = ((FeeViewHolder) viewHolder);
    }

    @Override
    public void setViewHolder(FeeViewHolder viewHolder) {
    }

    @Override
    public ComponentViewBinder<FeeViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.return_fee_item;
    }
}
