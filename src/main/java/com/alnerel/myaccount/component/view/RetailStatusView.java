/*
 * Binds the retail status layout to a StatusViewHolder2. After onBindViewHolder stores the holder,
 * callers can set the location address text, the status text and the status icon drawable. All
 * three setters write to the row bound last, and none of them changes visibility.
 */
package com.alnerel.myaccount.component.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class RetailStatusView implements ComponentView<StatusViewHolder2> {

    /**
     * Assigned only in onBindViewHolder; null before the first bind.
     */
    private StatusViewHolder2 viewHolder;

    @Override
    public StatusViewHolder2 getViewHolder(){
        return viewHolder;
    }

    @Override
    public StatusViewHolder2 onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        // Inflated without attaching, because RecyclerView attaches each row when it is placed.
        return new StatusViewHolder2(view);
    }

    @Override
    public void setViewHolder(StatusViewHolder2 viewHolder) {

    }

    /**
     * Primary text is the location address; secondary text below is the status text.
     */
    public void setPrimaryText(CharSequence text) {
        viewHolder.getLocationAddress().setText(text);
    }

    /**
     * Replaces the status icon with the given drawable on the row bound last.
     */
    public void setIconDrawable(Drawable drawable) {
        viewHolder.getStatusIcon().setImageDrawable(drawable);
    }

    public void setSecondaryText(CharSequence text) {
        viewHolder.getStatusText().setText(text);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // Throws for any holder that is not a StatusViewHolder2, so the field keeps its declared
        // type.
        if(viewHolder instanceof StatusViewHolder2) {
            this.viewHolder = (StatusViewHolder2) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach RetailStatusViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<StatusViewHolder2> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.retail_status;
    }
}
