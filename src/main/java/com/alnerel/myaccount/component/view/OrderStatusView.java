/*
 * Presents the order_status layout through the blueprint ComponentView contract. It inflates the
 * layout into a ShipmentStatusHolder and retains the holder from the latest bind. Image setters
 * fill the delivered and shipped icons, and text setters fill the delivered, placed and shipped
 * labels and the main button. Visibility methods cover the exchange-items button, the main button
 * and the tracking-info button, which has only a hide method. Every method reads the retained
 * holder, so binding must happen first.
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

public class OrderStatusView implements ComponentView<ShipmentStatusHolder> {
  /**
   * Null before the first onBindViewHolder and replaced on every rebind.
   */
  private ShipmentStatusHolder viewHolder;

  @Override public ShipmentStatusHolder getViewHolder() {
    return viewHolder;
  }

  @Override public void setViewHolder(ShipmentStatusHolder viewHolder) {

  }

  @Override public ShipmentStatusHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
    return new ShipmentStatusHolder(view);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
    // Rejects other holder types before the cast below.
    if (!(viewHolder instanceof ShipmentStatusHolder)) {
      throw new IllegalArgumentException(
          "You can only attach OrderStatusViewHolder to this view object");
    }
    this.viewHolder = (ShipmentStatusHolder) viewHolder;
  }

  @Override public ComponentViewBinder<ShipmentStatusHolder> getComponentViewBinder() {
    return null;
  }

  @Override public int getViewType() {
    return R.layout.order_status;
  }

  /**
   * setImageDrawable replaces the icon's current drawable, and passing null clears it.
   */
  public void setFourthImage(Drawable image) {
    viewHolder.getDeliveredIcon().setImageDrawable(image);
  }

  public void setThirdText(CharSequence textValue) {
    viewHolder.getDeliveredText().setText(textValue);
  }

  public void setSeventhText(CharSequence textValue) {
    viewHolder.getMainButton().setText(textValue);
  }

  public void setEighthText(CharSequence textValue) {
    viewHolder.getPlacedText().setText(textValue);
  }

  public void setTenthImage(Drawable image) {
    viewHolder.getShippedIcon().setImageDrawable(image);
  }

  public void setNinthText(CharSequence textValue) {
    viewHolder.getShippedText().setText(textValue);
  }

  public void hideSixthView() {
    viewHolder.getExchangeItemsButton().setVisibility(View.GONE);
  }

  public void showSixthView() {
    viewHolder.getExchangeItemsButton().setVisibility(View.VISIBLE);
  }

  public void hideSeventhView() {
    viewHolder.getMainButton().setVisibility(View.GONE);
  }

  public void showSeventhView() {
    viewHolder.getMainButton().setVisibility(View.VISIBLE);
  }

  /**
   * Has no matching show method, so on a recycled holder the button stays GONE into later binds.
   */
  public void hideEleventhView() {
    viewHolder.getTrackingInfoButton().setVisibility(View.GONE);
  }

}
