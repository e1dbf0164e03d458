/*
 * Drives a device card row: onCreateViewHolder inflates the card layout into a
 * DeviceInsuranceViewHolder, onBindViewHolder stores that holder and passes it to a
 * ClickableComponentViewBinder, and the text, hide and show methods then change the holder's child
 * views. The numbered methods map to fixed children: third is the insurance icon, fourth the
 * payment info, fifth the device subheading, sixth the 5G tag and seventh the trade-in details
 * link. Every setter dereferences the stored holder, so each one must run only after a bind.
 */
package com.alnerel.myaccount.component.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ClickableComponentViewBinder;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class DeviceCardView implements ComponentView<DeviceInsuranceViewHolder> {

    private DeviceInsuranceViewHolder viewHolder;
    /**
     * Created once per view object and reused for every bind, so all rows this object binds share
     * one binder.
     */
    private final ComponentViewBinder componentViewBinder;

    public DeviceCardView() {
        this.componentViewBinder = new ClickableComponentViewBinder();
    }

    @Override
    public int getViewType() {
        return R.layout.device_card;
    }

    @Override
    public DeviceInsuranceViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new DeviceInsuranceViewHolder(view);
    }

    @Override
    public DeviceInsuranceViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(DeviceInsuranceViewHolder viewHolder) {

    }

    @Override
    public ComponentViewBinder<DeviceInsuranceViewHolder> getComponentViewBinder() {
        return componentViewBinder;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        if (!(viewHolderParam instanceof DeviceInsuranceViewHolder)) {
            throw new IllegalArgumentException("You can only attach DeviceCardViewHolder to this view object");
        }
        // The holder is stored before bind so that any setter reached while binding acts on this
        // row rather than a previous one.
        this.viewHolder = (DeviceInsuranceViewHolder) viewHolderParam;
        this.componentViewBinder.bind(presenter, this, this.viewHolder, position);
    }

    //region text
    public void setFourthText(final CharSequence text) {
        viewHolder.getPaymentInfo().setText(text);
    }

    public void setFifthText(final CharSequence text) {
        viewHolder.getDeviceSubheading().setText(text);
    }

    public void setSeventhText(final CharSequence text) {
        viewHolder.getTradeinDetailsLink().setText(text);
    }
    //endregion

    //region hide
    public void hideThirdView() {
        // GONE removes the child from layout, so the surrounding views close the gap. Recycled
        // holders keep their last visibility, so callers need to set visibility on every bind, not
        // only when hiding.
        viewHolder.getInsuranceIcon().setVisibility(View.GONE);
    }

    public void hideFourthView() {
        viewHolder.getPaymentInfo().setVisibility(View.GONE);
    }

    public void hideFifthView() {
        viewHolder.getDeviceSubheading().setVisibility(View.GONE);
    }

    public void hideSixthView() {
        viewHolder.getTag5g().setVisibility(View.GONE);
    }

    public void hideSeventhView() {
        viewHolder.getTradeinDetailsLink().setVisibility(View.GONE);
    }
    //endregion

    //region show
    public void showThirdView() {
        viewHolder.getInsuranceIcon().setVisibility(View.VISIBLE);
    }

    public void showFourthView() {
        viewHolder.getPaymentInfo().setVisibility(View.VISIBLE);
    }

    public void showFifthView() {
        viewHolder.getDeviceSubheading().setVisibility(View.VISIBLE);
    }

    public void showSixthView() {
        viewHolder.getTag5g().setVisibility(View.VISIBLE);
    }

    public void showSeventhView() {
        viewHolder.getTradeinDetailsLink().setVisibility(View.VISIBLE);
    }
    //endregion

}
