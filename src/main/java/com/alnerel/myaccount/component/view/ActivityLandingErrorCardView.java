/*
 * Provides one error-card row for a RecyclerView component list. getViewType gives the layout id,
 * onCreateViewHolder inflates it into a TitleViewHolder6, and onBindViewHolder stores the bound
 * holder so setErrorText can write into its title. Calls must follow that order, because the
 * holder field is null until a bind.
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

public class ActivityLandingErrorCardView implements ComponentView<TitleViewHolder6> {

    /**
     * Null before the first bind; each bind overwrites it with the latest holder.
     */
    private TitleViewHolder6 viewHolder;

    @Override
    public TitleViewHolder6 getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(TitleViewHolder6 viewHolder) {

    }

    @Override
    public int getViewType() {
        return R.layout.activity_landing_error_card;
    }

    @Override
    public TitleViewHolder6 onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // only lends layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TitleViewHolder6(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        if (!(componentViewHolder instanceof TitleViewHolder6)) {
            throw new IllegalArgumentException(
                    "You can only attach ActivityLandingErrorCardViewHolder to this view object");
        }

        viewHolder = (TitleViewHolder6) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<TitleViewHolder6> getComponentViewBinder() {
        return null;
    }

    public void setErrorText(CharSequence text) {
        // Throws NullPointerException when no holder has been bound yet.
        viewHolder.getTitle().setText(text);
    }
}
