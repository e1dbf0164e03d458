/*
 * Shows a pending line-transfer banner row in a RecyclerView component list. In onCreateViewHolder
 * the line_transfer_pending_banner layout becomes a LineTransferBannerViewHolder; onBindViewHolder
 * keeps it, and setBannerText and showBanner then act on its caret link. Both need a bound holder,
 * since the field is null until onBindViewHolder runs.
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

public class LineTransferBannerView implements ComponentView<LineTransferBannerViewHolder> {

    /**
     * Reassigned on every bind, so the banner methods touch whichever holder was bound most
     * recently.
     */
    private LineTransferBannerViewHolder viewHolder;

    @Override
    public LineTransferBannerViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(LineTransferBannerViewHolder viewHolder) {

    }

    @Override
    public int getViewType() {
        return R.layout.line_transfer_pending_banner;
    }

    @Override
    public LineTransferBannerViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here as
        // well would give the view two parents.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LineTransferBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        // Only the holder's class is checked; presenter and position play no part.
        if (!(componentViewHolder instanceof LineTransferBannerViewHolder)) {
            throw new IllegalArgumentException(
                    "You can only attach LineTransferBannerViewViewHolder to this view object");
        }

        viewHolder = (LineTransferBannerViewHolder) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<LineTransferBannerViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Text and visibility both act on the caret link, the banner's action under its title.
     */
    public void setBannerText(CharSequence text) {
        viewHolder.getCaretLinkSecondView().setText(text);
    }

    /**
     * Only ever sets VISIBLE; this class never hides the caret link. A recycled holder therefore
     * keeps whatever visibility it already had.
     */
    public void showBanner() {
        viewHolder.getCaretLinkSecondView().setVisibility(View.VISIBLE);
    }
}
