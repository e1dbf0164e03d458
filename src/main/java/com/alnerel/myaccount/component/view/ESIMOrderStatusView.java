/*
 * Binds the esim_order_status layout to a StatusViewHolder and sets its texts, icon and visibility
 * through the holder that onBindViewHolder saves. Title calls, for both text and visibility, work
 * on the additional-info view. setIcon draws into the status icon and setSubtitleText fills the
 * status text. Each call reads the saved holder, so a bind must come before it.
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

public class ESIMOrderStatusView implements ComponentView<StatusViewHolder> {

    private StatusViewHolder viewHolder;

    @Override
    public StatusViewHolder getViewHolder() {
        return viewHolder;
    }

    public void hideTitle() {
        // Hiding keeps the text set by setTitleText, and showTitle shows it again as it was.
        viewHolder.getAdditionalInfo().setVisibility(GONE);
    }

    public void showTitle() {
        viewHolder.getAdditionalInfo().setVisibility(VISIBLE);
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new StatusViewHolder(itemView);
    }

    @Override
    public void setViewHolder(StatusViewHolder viewHolder) {
        // no-op
    }

    public void setTitleText(CharSequence text) {
        viewHolder.getAdditionalInfo().setText(text);
    }

    public void setIcon(Drawable drawable) {
        // Passing null to setImageDrawable clears the icon, while the view itself stays visible.
        viewHolder.getStatusIcon().setImageDrawable(drawable);
    }

    public void setSubtitleText(CharSequence text) {
        viewHolder.getStatusText().setText(text);
    }

    @Override
    public ComponentViewBinder<StatusViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.esim_order_status;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        // Only a StatusViewHolder is kept, and anything else throws before the field changes.
        if (holder instanceof StatusViewHolder) {
            viewHolder = (StatusViewHolder) holder;
        } else {
            throw new IllegalArgumentException("You can only attach ESIMOrderStatusViewHolder to this view object");
        }
    }
}
