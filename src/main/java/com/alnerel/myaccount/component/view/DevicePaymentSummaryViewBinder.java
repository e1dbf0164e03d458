/*
 * Shows a device payment summary row. After onBindViewHolder stores the DeviceViewHolder,
 * setFirstText and setLastText fill the balance and remaining-payments texts. The numbered hide
 * and show pairs toggle the device image, the make-payment button, the payment note and the pay
 * button. Every hide here uses GONE, so hidden parts give up their space and the row shrinks. All
 * of these methods read the stored holder and so need a bind before them.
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

public class DevicePaymentSummaryViewBinder implements ComponentView<DeviceViewHolder> {

    private DeviceViewHolder viewHolder;

    @Override
    public DeviceViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(final ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new DeviceViewHolder(inflate);
    }

    @Override
    public void setViewHolder(final DeviceViewHolder viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    /**
     * Sets the balance text, while setLastText sets the remaining-payments text.
     */
    public void setFirstText(final CharSequence text) {
        viewHolder.getBalance().setText(text);
    }

    /**
     * The second toggle pair targets the device image.
     */
    public void hideSecond() {
        viewHolder.getDeviceImage().setVisibility(View.GONE);
    }

    public void showSecond() {
        viewHolder.getDeviceImage().setVisibility(View.VISIBLE);
    }

    /**
     * Hides the make-payment button, while hideFifth hides the separate pay button.
     */
    public void hideThird() {
        viewHolder.getMakePaymentButton().setVisibility(View.GONE);
    }

    public void showThird() {
        viewHolder.getMakePaymentButton().setVisibility(View.VISIBLE);
    }

    public void hideFourth() {
        viewHolder.getPaymentNote().setVisibility(View.GONE);
    }

    public void showFourth() {
        viewHolder.getPaymentNote().setVisibility(View.VISIBLE);
    }

    public void setLastText(final CharSequence text) {
        viewHolder.getRemainingPayments().setText(text);
    }

    public void hideFifth() {
        viewHolder.getPayButton().setVisibility(View.GONE);
    }

    public void showFifth() {
        viewHolder.getPayButton().setVisibility(View.VISIBLE);
    }

    /**
     * A recycled holder keeps whatever visibility earlier calls gave it. Binding here only swaps
     * the stored holder and does not reset any view.
     */
    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof DeviceViewHolder)) {
            throw new IllegalArgumentException("You can only attach DevicePaymentDetailSummaryViewHolder to this view object");
        }

        viewHolder = (DeviceViewHolder) holder;
    }

    @Override
    public int getViewType() {
        return R.layout.device_payment_summary;
    }

    @Override
    public ComponentViewBinder<DeviceViewHolder> getComponentViewBinder() {
        return null;
    }
}
