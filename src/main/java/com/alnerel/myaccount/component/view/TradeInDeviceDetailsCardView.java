/*
 * Inflates the trade-in device details card layout into a DeviceTradeInViewHolder and fills in its
 * carrier, model, IMEI, monthly credit and estimated trade-in text. Click wiring is handed to a
 * ClickableComponentViewBinder. On each bind, onBindViewHolder stores the holder and then passes
 * the presenter, this view, the holder and the position to that binder. The monthly credit view
 * can also be hidden and the icon shown. All of these methods need a bind first.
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

public class TradeInDeviceDetailsCardView implements ComponentView<DeviceTradeInViewHolder> {

  private DeviceTradeInViewHolder viewHolder;

  /**
   * One binder per view object, reused on every bind and returned by getComponentViewBinder; it is
   * declared without a type argument.
   */
  private final ComponentViewBinder binder   = new ClickableComponentViewBinder();

  public DeviceTradeInViewHolder getViewHolder() {
    return this.viewHolder;
  }

  public void showIcon() {
    this.viewHolder.getIcon()
    .setVisibility(0);
  }

  public void hideMonthlyCreditInfo() {
    // setMonthlyCreditText writes to this same view, so text set later stays unseen while the view
    // is GONE (8).
    this.viewHolder.getMonthlyCreditInfo()
    .setVisibility(8);
  }

  public DeviceTradeInViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new DeviceTradeInViewHolder(layout);
    }

  public void setCarrierText(CharSequence text) {
    this.viewHolder.getCarrier()
    .setText(text);
  }

  public void setDeviceModelText(CharSequence text) {
    this.viewHolder.getDeviceModel()
    .setText(text);
  }

  public void setImeiText(CharSequence text) {
    this.viewHolder.getImei()
    .setText(text);
  }

  public void setMonthlyCreditText(CharSequence text) {
    this.viewHolder.getMonthlyCreditInfo()
    .setText(text);
  }

  public ComponentViewBinder<DeviceTradeInViewHolder> getComponentViewBinder() {
    return this.binder;
  }

  public void setEstimatedTradeInText(CharSequence text) {
    this.viewHolder.getEstimatedTradeIn()
    .setText(text);
  }

  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    if (holder instanceof DeviceTradeInViewHolder) {

      // Stored before binder.bind, so getViewHolder already returns this holder while the binder
      // runs.
      this.viewHolder = ((DeviceTradeInViewHolder) holder);

    // Wires the holder's click handling to the presenter.
    binder.bind(componentPresenter, this, ((DeviceTradeInViewHolder) holder), i);
    } else {
      // A wrong holder type throws before the binder is called, so no click wiring takes place.
      throw new IllegalArgumentException("You can only attach TradeInDeviceDetailsCardViewHolder to this view object");
    }
  }

  public int getViewType() {
    return R.layout.trade_in_device_details_card;
  }

  public void setViewHolder(DeviceTradeInViewHolder holder) {
    // The holder is captured in onBindViewHolder.
  }

}
