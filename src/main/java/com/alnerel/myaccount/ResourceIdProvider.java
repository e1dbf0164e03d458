/*
 * Hands out generated resource ids as plain ints, so callers can choose images and views without
 * referring to R themselves. Every getter just returns an R constant, and the actual drawable or
 * view is looked up wherever the caller uses the id. Most getters return drawable ids; a few
 * return view ids.
 */
package com.alnerel.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
public class ResourceIdProvider {

  private Context context;

  public ResourceIdProvider(Context context) {
    this.context = context;
  }

  // Several states come as foreground and horizon pairs (for example btg, placed, shipped,
  // reduced). Others have only a foreground id, such as activation fail, delivered, past due,
  // promotional, flexible payment plan and watch error, so a caller must not assume every state
  // has a horizon image.
  public int getActivationFailForegroundDrawableId() {
    return R.drawable.activation_fail_foreground;
  }

  public int getBtgForegroundDrawableId() {
    return R.drawable.btg_foreground;
  }

  public int getBtgHorizonDrawableId() {
    return R.drawable.btg_horizon;
  }

  public int getCardExpireSoonForegroundDrawableId() {
    return R.drawable.card_expire_soon_foreground;
  }

  public int getCardExpireSoonHorizonDrawableId() {
    return R.drawable.card_expire_soon_horizon;
  }

  public int getBusinessLogoDrawableId() {
    return R.drawable.comcast_business_logo;
  }

  public int getDeliveredForegroundDrawableId() {
    return R.drawable.delivered_foreground;
  }

  public int getFlexiblePaymentPlanForegroundDrawableId() {
    return R.drawable.flexible_payment_plan_foreground;
  }

  public int getGeneralErrorForegroundDrawableId() {
    return R.drawable.general_error_foreground;
  }

  public int getGeneralErrorHorizonDrawableId() {
    return R.drawable.general_error_horizon;
  }

  public int getByTheGigIconDrawableId() {
    return R.drawable.ic_by_the_gig;
  }

  public int getDevicesIconDrawableId() {
    return R.drawable.ic_devices;
  }

  public int getPhoneIconDrawableId() {
    return R.drawable.ic_phone_filled;
  }

  public int getTabletIconDrawableId() {
    return R.drawable.ic_tablet_filled;
  }

  public int getUnlimitedIconDrawableId() {
    return R.drawable.ic_unlimited;
  }

  // Returns a view id from R.id, not a drawable, so it belongs where a view id is expected, such
  // as findViewById, and not in a drawable lookup; unlike the other getters, its name has no get
  // prefix.
  public int lineListId() {
    return R.id.line_list;
  }

  public int getLineTransferForegroundDrawableId() {
    return R.drawable.line_transfer_foreground;
  }

  public int getLineTransferHorizonDrawableId() {
    return R.drawable.line_transfer_horizon;
  }

  public int getOptimizeForegroundDrawableId() {
    return R.drawable.optimize_foreground;
  }

  public int getOptimizeHorizonDrawableId() {
    return R.drawable.optimize_horizon;
  }

  public int getPastDueForegroundDrawableId() {
    return R.drawable.past_due_foreground;
  }

  public int getPlacedForegroundDrawableId() {
    return R.drawable.placed_foreground;
  }

  public int getPlacedHorizonDrawableId() {
    return R.drawable.placed_horizon;
  }

  public int getPromotionalForegroundDrawableId() {
    return R.drawable.promotional_foreground;
  }

  public int getReducedForegroundDrawableId() {
    return R.drawable.reduced_foreground;
  }

  public int getReducedHorizonDrawableId() {
    return R.drawable.reduced_horizon;
  }

  // Another R.id value, like lineListId and the two switch getters below; these four are the only
  // ids here that are not drawables.
  public int getSettingsId() {
    return R.id.settings;
  }

  public int getShippedForegroundDrawableId() {
    return R.drawable.shipped_foreground;
  }

  public int getShippedHorizonDrawableId() {
    return R.drawable.shipped_horizon;
  }

  public int getSwitchApiResponseId() {
    return R.id.switch_api_response;
  }

  public int getSwitchSaveApiResponseId() {
    return R.id.switch_save_api_response;
  }

  public int getUnlimitedForegroundDrawableId() {
    return R.drawable.unlimited_foreground;
  }

  public int getUnlimitedHorizonDrawableId() {
    return R.drawable.unlimited_horizon;
  }

  public int getVectorLogoWhiteDrawableId() {
    return R.drawable.vector_logo_white;
  }

  public int getWatchErrorForegroundDrawableId() {
    return R.drawable.watch_error_foreground;
  }
}
