/*
 * Renders a header above a support subcategory. onCreateViewHolder wraps the inflated
 * support_subcategory_header layout in a TitleOnlyViewHolder, and onBindViewHolder validates and
 * keeps it. setTitleText then sets that holder's title, which depends on the bind having run.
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

public class SupportSubcategoryHeaderViewBinder implements ComponentView<TitleOnlyViewHolder> {

    /**
     * Replaced on every bind, so with recycling it points to whichever row was bound most
     * recently.
     */
    private TitleOnlyViewHolder viewHolder;

    @Override
    public TitleOnlyViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public TitleOnlyViewHolder onCreateViewHolder(final ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TitleOnlyViewHolder(inflate);
    }

    @Override
    public void setViewHolder(final TitleOnlyViewHolder viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    /**
     * Throws NullPointerException if called before any onBindViewHolder has stored a holder.
     */
    public void setTitleText(final CharSequence text) {
        viewHolder.getTitleView().setText(text);
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        // Rejects a null holder as well, since instanceof is false for null.
        if (!(holder instanceof TitleOnlyViewHolder)) {
            throw new IllegalArgumentException("You can only attach SupportSubCategoryHeaderViewHolder to this view object");
        }

        viewHolder = (TitleOnlyViewHolder) holder;
    }

    @Override
    public int getViewType() {
        return R.layout.support_subcategory_header;
    }

    @Override
    public ComponentViewBinder<TitleOnlyViewHolder> getComponentViewBinder() {
        return null;
    }
}
