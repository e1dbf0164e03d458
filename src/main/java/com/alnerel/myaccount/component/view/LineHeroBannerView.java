/*
 * Controls a banner row inflated from the data details hero layout and held by a CtaViewHolder.
 * Each of its three widgets has a set, show and hide method: primary is the call-to-action button,
 * secondary the header and tertiary the message. All of them go through the holder that
 * onBindViewHolder stored last, so they need a bind first.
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

public class LineHeroBannerView implements ComponentView<CtaViewHolder> {

    /**
     * Null until the first onBindViewHolder; later binds replace it.
     */
    private CtaViewHolder viewHolder;

    @Override
    public CtaViewHolder getViewHolder(){
        return viewHolder;
    }

    /**
     * Every hide method uses GONE, which drops the widget from layout; the matching show method
     * restores it with VISIBLE.
     */
    public void hidePrimary() {
        viewHolder.getCtaButton().setVisibility(View.GONE);
    }

    public void showPrimary() {
        viewHolder.getCtaButton().setVisibility(View.VISIBLE);
    }

    public void hideSecondary() {
        viewHolder.getHeader().setVisibility(View.GONE);
    }

    public void showSecondary() {
        viewHolder.getHeader().setVisibility(View.VISIBLE);
    }

    public void hideTertiary() {
        viewHolder.getMessage().setVisibility(View.GONE);
    }

    public void showTertiary() {
        viewHolder.getMessage().setVisibility(View.VISIBLE);
    }

    @Override
    public CtaViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Uses the layout resource from getViewType with attachToRoot false, because RecyclerView
        // attaches the row.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new CtaViewHolder(view);
    }

    @Override
    public void setViewHolder(CtaViewHolder viewHolder) {

    }

    /**
     * Sets the button's label; the button's visibility is left unchanged.
     */
    public void setPrimaryText(CharSequence text) {
        viewHolder.getCtaButton().setText(text);
    }

    public void setSecondaryText(CharSequence text) {
        viewHolder.getHeader().setText(text);
    }

    public void setTertiaryText(CharSequence text) {
        viewHolder.getMessage().setText(text);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // Rejects any holder that is not a CtaViewHolder with IllegalArgumentException; presenter
        // and position are not used.
        if(viewHolder instanceof CtaViewHolder) {
            this.viewHolder = (CtaViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach LineHeroBannerViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<CtaViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.data_details_hero;
    }
}
