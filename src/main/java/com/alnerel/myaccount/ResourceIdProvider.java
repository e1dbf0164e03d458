package com.alnerel.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Turns off the two string-format lint checks for the whole class.
 */
@SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
public class ResourceIdProvider {

  private Context context;

  public ResourceIdProvider(Context context) {
    this.context = context;
  }

  public int activationFailForeground() {
    return R.drawable.activation_fail_foreground;
  }

  public int btgForeground() {
    return R.drawable.btg_foreground;
  }

  public int btgHorizon() {
    return R.drawable.btg_horizon;
  }

  public int cardExpireSoonForeground() {
    return R.drawable.card_expire_soon_foreground;
  }

  public int cardExpireSoonHorizon() {
    return R.drawable.card_expire_soon_horizon;
  }

  public int businessLogo() {
    return R.drawable.comcast_business_logo;
  }

  public int deliveredForeground() {
    return R.drawable.delivered_foreground;
  }

  public int flexiblePaymentPlanForeground() {
    return R.drawable.flexible_payment_plan_foreground;
  }

  public int generalErrorForeground() {
    return R.drawable.general_error_foreground;
  }

  public int generalErrorHorizon() {
    return R.drawable.general_error_horizon;
  }

  public int byTheGigIcon() {
    return R.drawable.ic_by_the_gig;
  }

  public int devicesIcon() {
    return R.drawable.ic_devices;
  }

  public int phoneFilledIcon() {
    return R.drawable.ic_phone_filled;
  }

  public int tabletFilledIcon() {
    return R.drawable.ic_tablet_filled;
  }

  public int unlimitedIcon() {
    return R.drawable.ic_unlimited;
  }

  // A view id, not a drawable. Use it to look up a view, not to load an image.
  public int lineListId() {
    return R.id.line_list;
  }

  public int lineTransferForeground() {
    return R.drawable.line_transfer_foreground;
  }

  public int lineTransferHorizon() {
    return R.drawable.line_transfer_horizon;
  }

  public int optimizeForeground() {
    return R.drawable.optimize_foreground;
  }

  public int optimizeHorizon() {
    return R.drawable.optimize_horizon;
  }

  public int pastDueForeground() {
    return R.drawable.past_due_foreground;
  }

  public int placedForeground() {
    return R.drawable.placed_foreground;
  }

  public int placedHorizon() {
    return R.drawable.placed_horizon;
  }

  public int promotionalForeground() {
    return R.drawable.promotional_foreground;
  }

  public int reducedForeground() {
    return R.drawable.reduced_foreground;
  }

  public int reducedHorizon() {
    return R.drawable.reduced_horizon;
  }

  // A view id, like lineListId.
  public int settingsId() {
    return R.id.settings;
  }

  public int shippedForeground() {
    return R.drawable.shipped_foreground;
  }

  public int shippedHorizon() {
    return R.drawable.shipped_horizon;
  }

  // View ids, like lineListId.
  public int switchApiResponseId() {
    return R.id.switch_api_response;
  }

  public int switchSaveApiResponseId() {
    return R.id.switch_save_api_response;
  }

  public int unlimitedForeground() {
    return R.drawable.unlimited_foreground;
  }

  public int unlimitedHorizon() {
    return R.drawable.unlimited_horizon;
  }

  public int vectorLogoWhite() {
    return R.drawable.vector_logo_white;
  }

  public int watchErrorForeground() {
    return R.drawable.watch_error_foreground;
  }
}
