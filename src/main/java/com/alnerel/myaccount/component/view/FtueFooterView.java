/*
 * Renders the first-run footer as a blueprint component. onCreateViewHolder inflates the footer
 * layout into an FtueFooterViewHolder, and onBindViewHolder stores it. setIcon then pushes a
 * Drawable into the holder's footer image, so it must follow a bind, or it dereferences a null
 * field.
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

public class FtueFooterView implements
        ComponentView<FtueFooterViewHolder> {

    /**
     * Null before the first bind. Each onBindViewHolder call replaces it, so setIcon targets the
     * latest bound holder.
     */
    private FtueFooterViewHolder viewHolder;

    @Override
    public ComponentViewBinder<FtueFooterViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public FtueFooterViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public FtueFooterViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                getViewType(), viewGroup, false);
        return new FtueFooterViewHolder(view);
    }

    @Override
    public void setViewHolder(FtueFooterViewHolder footerViewHolder) {

    }

    /**
     * Replaces whatever drawable the footer image held before.
     */
    public void setIcon(Drawable icon) {
        viewHolder.getFooterImage().setImageDrawable(icon);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter,
                                 RecyclerView.ViewHolder viewHolder, int i) {
        // Type guard with IllegalArgumentException, so only FtueFooterViewHolder instances reach
        // the cast.
        if (!(viewHolder instanceof FtueFooterViewHolder)) {
            throw new IllegalArgumentException("You can only attach " +
                    "FtueFooterViewHolder to this view object");
        }
        this.viewHolder = (FtueFooterViewHolder) viewHolder;
    }

    @Override
    public int getViewType() {
        return R.layout.ftue_footer;
    }
}
