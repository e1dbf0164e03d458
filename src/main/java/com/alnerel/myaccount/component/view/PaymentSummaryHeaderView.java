/*
 * Fills and toggles the payment summary header card, inflated from payment_summary_header into a
 * CardHeaderViewHolder. onBindViewHolder stores the bound holder, and every other method sets
 * text, an icon drawable or a visibility through it, so all of them require a prior bind. The
 * method names describe header roles, while the holder getters they call are named for other
 * widgets. The getter each method calls is what decides which view changes.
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

public class PaymentSummaryHeaderView implements ComponentView<CardHeaderViewHolder> {

    private CardHeaderViewHolder viewHolder;

    @Override
    public CardHeaderViewHolder getViewHolder() {
        return this.viewHolder;
    }

    @Override
    public CardHeaderViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new CardHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CardHeaderViewHolder) {
            this.viewHolder = (CardHeaderViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach PaymentSummaryHeaderViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<CardHeaderViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.payment_summary_header;
    }

    @Override
    public void setViewHolder(CardHeaderViewHolder viewHolder) {

    }

    /**
     * Title text and title visibility both act on the primary button, and subtitle text and
     * visibility both act on the secondary button.
     */
    public void setTitleText(CharSequence text) {
        viewHolder.getPrimaryButton().setText(text);
    }

    public void setSubtitleText(CharSequence text) {
        viewHolder.getSecondaryButton().setText(text);
    }

    /**
     * Due-date text and the showDueDate/hideDueDate pair share the subtitle view, and badge text
     * shares the title view with showBadge/hideBadge.
     */
    public void setDueDateText(CharSequence text) {
        viewHolder.getSubtitle().setText(text);
    }

    /**
     * The amount text lands in the disclaimer view, while showAmount and hideAmount toggle the
     * heading view, so hiding the amount leaves this text visible.
     */
    public void setAmountText(CharSequence text) {
        viewHolder.getDisclaimer().setText(text);
    }

    public void setBadgeText(CharSequence text) {
        viewHolder.getTitle().setText(text);
    }

    /**
     * Replaces the icon's drawable; passing null clears the image, as ImageView.setImageDrawable
     * does.
     */
    public void setIconDrawable(Drawable drawable) {
        viewHolder.getIcon().setImageDrawable(drawable);
    }

    public void hideTitle() {
        viewHolder.getPrimaryButton().setVisibility(View.GONE);
    }

    public void showTitle() {
        viewHolder.getPrimaryButton().setVisibility(View.VISIBLE);
    }

    public void hideSubtitle() {
        viewHolder.getSecondaryButton().setVisibility(View.GONE);
    }

    public void showSubtitle() {
        viewHolder.getSecondaryButton().setVisibility(View.VISIBLE);
    }

    public void hideAmount() {
        viewHolder.getHeading().setVisibility(View.GONE);
    }

    public void showAmount() {
        viewHolder.getHeading().setVisibility(View.VISIBLE);
    }

    public void hideDueDate() {
        viewHolder.getSubtitle().setVisibility(View.GONE);
    }

    public void showDueDate() {
        viewHolder.getSubtitle().setVisibility(View.VISIBLE);
    }

    public void hideBadge() {
        viewHolder.getTitle().setVisibility(View.GONE);
    }

    public void showBadge() {
        viewHolder.getTitle().setVisibility(View.VISIBLE);
    }
}
