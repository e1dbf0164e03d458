/*
 * Supplies the footer row of a paid-transaction detail screen: onCreateViewHolder inflates the
 * footer layout into a PaymentViewHolder2, onBindViewHolder stores the holder, and the setters
 * fill its account info, getCcInfo view, header, payment authorization text and icon. Each ordinal
 * names one fixed child: fifth is the payment authorization view for text, hide and show alike,
 * and fourth is the icon image. All setters need a prior bind because they dereference the stored
 * holder.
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

public class PaidTransactionDetailFooterView implements ComponentView<PaymentViewHolder2> {

    private PaymentViewHolder2 viewHolder;

    public PaidTransactionDetailFooterView() {
    }

    @Override
    public int getViewType() {
        return R.layout.paid_transaction_detail_footer;
    }

    @Override
    public PaymentViewHolder2 onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new PaymentViewHolder2(view);
    }

    @Override
    public PaymentViewHolder2 getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(PaymentViewHolder2 viewHolder) {

    }

    @Override
    public ComponentViewBinder<PaymentViewHolder2> getComponentViewBinder() {
        return null;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        if (!(viewHolderParam instanceof PaymentViewHolder2)) {
            throw new IllegalArgumentException("You can only attach PaidTransactionDetailFooterViewHolder to this view object");
        }
        viewHolder = (PaymentViewHolder2) viewHolderParam;
    }

    //region text
    public void setFirstText(final CharSequence text) {
        viewHolder.getAccountInfo().setText(text);
    }

    public void setSecondText(final CharSequence text) {
        viewHolder.getCcInfo().setText(text);
    }

    public void setThirdText(final CharSequence text) {
        viewHolder.getHeader().setText(text);
    }

    public void setFifthText(final CharSequence text) {
        viewHolder.getPaymentAuth().setText(text);
    }
    //endregion

    //region hide
    public void hideFifthView() {
        // GONE drops the authorization line from layout. A recycled holder keeps this state, so
        // showFifthView must be called when a later row needs the line back.
        viewHolder.getPaymentAuth().setVisibility(View.GONE);
    }
    //endregion

    //region show
    public void showFifthView() {
        viewHolder.getPaymentAuth().setVisibility(View.VISIBLE);
    }
    //endregion

    //region image
    public void setFourthImage(final Drawable drawable) {
        // The drawable is set as given; passing null clears the icon.
        viewHolder.getIcon().setImageDrawable(drawable);
    }
    //endregion

}
