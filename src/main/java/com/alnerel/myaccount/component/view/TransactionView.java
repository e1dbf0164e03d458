/*
 * Binds the transaction layout to a TransactionViewHolder and fills or toggles its views through
 * the holder that onBindViewHolder keeps. Primary text calls act on the cost view, icon calls on
 * the status icon, and secondary text calls on the status view, while setAmountText fills the
 * title. Every call reads the kept holder, so a bind must come first.
 */
package com.alnerel.myaccount.component.view;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class TransactionView implements ComponentView<TransactionViewHolder> {

    private TransactionViewHolder viewHolder;

    @Override
    public TransactionViewHolder getViewHolder() {
        return viewHolder;
    }

    public void hidePrimaryText() {
        viewHolder.getCost().setVisibility(GONE);
    }

    public void showPrimaryText() {
        viewHolder.getCost().setVisibility(VISIBLE);
    }

    public void hideIcon() {
        viewHolder.getStatusIcon().setVisibility(GONE);
    }

    public void showIcon() {
        viewHolder.getStatusIcon().setVisibility(VISIBLE);
    }

    public void hideSecondaryText() {
        // Also hides any text from setDetailText, which writes the same status view.
        viewHolder.getStatus().setVisibility(GONE);
    }

    public void showSecondaryText() {
        viewHolder.getStatus().setVisibility(VISIBLE);
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        // The layout id from getViewType is inflated with attachToRoot false for RecyclerView to
        // attach.
        return new TransactionViewHolder(itemView);
    }

    @Override
    public void setViewHolder(TransactionViewHolder viewHolder) {
        // no-op
    }

    public void setPrimaryText(CharSequence text) {
        viewHolder.getCost().setText(text);
    }

    public void setIcon(Drawable drawable) {
        viewHolder.getStatusIcon().setImageDrawable(drawable);
    }

    public void setSecondaryText(CharSequence text) {
        viewHolder.getStatus().setText(text);
    }

    public void setDetailText(CharSequence text) {
        // Shares the status view with setSecondaryText, so whichever runs last sets the shown
        // text; for example, setSecondaryText("A") followed by setDetailText("B") leaves B.
        viewHolder.getStatus().setText(text);
    }

    public void setAmountText(CharSequence text) {
        viewHolder.getTitle().setText(text);
    }

    @Override
    public ComponentViewBinder<TransactionViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.transaction;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TransactionViewHolder) {
            // Any other holder type throws IllegalArgumentException and the field keeps the old
            // holder.
            viewHolder = (TransactionViewHolder) holder;
        } else {
            throw new IllegalArgumentException("You can only attach TransactionViewHolder to this view object");
        }
    }
}
