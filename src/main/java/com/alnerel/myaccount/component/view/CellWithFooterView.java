/*
 * Binds the line_transfer_cell_card_body layout to a FooterCardViewHolder and toggles or fills its
 * parts once a holder has been bound. The list calls onCreateViewHolder to inflate a row and then
 * onBindViewHolder, which stores the holder that every show, hide and set method reads. The paired
 * methods map by code, not by name: header goes to the divider, body to the footer text, footer to
 * the footer image, extra to the image, and trailer to the insurance-plan icon.
 */
package com.alnerel.myaccount.component.view;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class CellWithFooterView implements ComponentView<FooterCardViewHolder> {

    /**
     * Holds the last holder passed to onBindViewHolder, so any show, hide or set call made before
     * a bind throws NullPointerException.
     */
    private FooterCardViewHolder viewHolder;

    @Override
    public FooterCardViewHolder getViewHolder() {
        return viewHolder;
    }

    public void hideHeader() {
        viewHolder.getDivider().setVisibility(GONE);
    }

    public void showHeader() {
        viewHolder.getDivider().setVisibility(VISIBLE);
    }

    public void hideBody() {
        // Acts on the same view that setBodyText fills, so hiding the body also hides that text,
        // and showBody brings it back unchanged.
        viewHolder.getFooter().setVisibility(GONE);
    }

    public void hideFooter() {
        viewHolder.getFooterImage().setVisibility(GONE);
    }

    public void showFooter() {
        viewHolder.getFooterImage().setVisibility(VISIBLE);
    }

    public void showBody() {
        viewHolder.getFooter().setVisibility(VISIBLE);
    }

    public void hideExtra() {
        viewHolder.getImage().setVisibility(GONE);
    }

    public void showExtra() {
        viewHolder.getImage().setVisibility(VISIBLE);
    }

    public void hideTrailer() {
        viewHolder.getInsurancePlanIcon().setVisibility(GONE);
    }

    public void showTrailer() {
        viewHolder.getInsurancePlanIcon().setVisibility(VISIBLE);
    }

    @Override
    public FooterCardViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new FooterCardViewHolder(itemView);
    }

    /**
     * Ignores its argument, so only onBindViewHolder sets the stored holder.
     */
    @Override
    public void setViewHolder(FooterCardViewHolder viewHolder) {
        // no-op
    }

    public void setBodyText(CharSequence text) {
        viewHolder.getFooter().setText(text);
    }

    @Override
    public ComponentViewBinder<FooterCardViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.line_transfer_cell_card_body;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterCardViewHolder) {
            viewHolder = (FooterCardViewHolder) holder;
        } else {
            throw new IllegalArgumentException("You can only attach CellWithFooterViewHolder to this view object");
        }
    }
}
