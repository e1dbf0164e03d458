/*
 * Renders the footer with an address and a link. onBindViewHolder checks and stores the
 * LinkAddressViewHolder. setPrimaryText then fills its address view and setSecondaryText its link
 * view. Both setters read the stored holder, so they must follow a bind.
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

public class XmAddressFooterViewBinder implements ComponentView<LinkAddressViewHolder> {

    private LinkAddressViewHolder viewHolder;

    @Override
    public LinkAddressViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public LinkAddressViewHolder onCreateViewHolder(final ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LinkAddressViewHolder(inflate);
    }

    @Override
    public void setViewHolder(final LinkAddressViewHolder viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    /**
     * Primary text goes to the address view. Calling this before any bind throws
     * NullPointerException.
     */
    public void setPrimaryText(final CharSequence text) {
        viewHolder.getAddressView().setText(text);
    }

    /**
     * Sets only the link view's text; nothing in this class attaches a click action to it.
     */
    public void setSecondaryText(final CharSequence text) {
        viewHolder.getLinkView().setText(text);
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        // A null holder fails this check too and ends in IllegalArgumentException rather than a
        // failed cast.
        if (!(holder instanceof LinkAddressViewHolder)) {
            throw new IllegalArgumentException("You can only attach XmAddressFooterViewHolder to this view object");
        }

        viewHolder = (LinkAddressViewHolder) holder;
    }

    @Override
    public int getViewType() {
        return R.layout.xm_address_footer;
    }

    @Override
    public ComponentViewBinder<LinkAddressViewHolder> getComponentViewBinder() {
        return null;
    }
}
