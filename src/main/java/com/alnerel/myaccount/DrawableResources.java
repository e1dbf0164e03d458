/*
 * Loads named drawable resources through ContextCompat.getDrawable with the Context given at
 * construction and hands each Drawable to the caller. No instance is kept here, so every call
 * loads again and two calls for the same resource give two Drawable objects. A few icons have a
 * plain method plus a get-prefixed alias that only calls it, while most have just the getter. The
 * stored Context's theme and density decide which variant is loaded and how themed attributes
 * inside it resolve.
 */
package com.alnerel.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

@SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
public class DrawableResources {
    // The Context used for every load. It is held for the instance's lifetime, so an Activity
    // Context passed here stays referenced as long as this object does.
    private Context context;

    public DrawableResources(Context context) {
        this.context = context;
    }
    // Drawables loaded from the same resource share their constant state, so changing tint, alpha
    // or color filter on one changes the others. Call mutate() first when only this copy should
    // change.
    public Drawable errorIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_error);
    }
    // Forwards to errorIcon, so both names load the same resource.
    public Drawable getErrorIcon(){
        return errorIcon();
    }
    // A freshly loaded Drawable has empty bounds; set bounds, or use a setter that applies
    // intrinsic bounds, before drawing it directly on a Canvas.
    public Drawable getExchangeIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_exchange);
    }
    public Drawable getFbMessengerIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_fb_messenger);
    }
    public Drawable getFtueCityIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_ftue_city);
    }
    public Drawable getHeartIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_heart);
    }
    public Drawable getInboundCallIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_inbound_call);
    }
    public Drawable getInboundSmsIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_inbound_sms);
    }
    public Drawable iphoneNotchIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_iphone_notch);
    }
    // A resource ID that does not resolve makes the load throw Resources.NotFoundException instead
    // of returning an empty drawable.
    public Drawable getIcLineActivationFailure(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_line_activation_failure);
    }
    public Drawable getIcLineHeroOrderPlaced(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_line_hero_order_placed);
    }
    public Drawable getIcLineHeroOrderShipped(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_line_hero_order_shipped);
    }
    public Drawable getOutboundCallIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_outbound_call);
    }
    public Drawable getOutboundSmsIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_outbound_sms);
    }
    public Drawable redCircleWarnIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_red_circle_warn);
    }
    // successIcon loads the resource and getSuccessIcon forwards to it; getTransactionSuccessIcon
    // below loads a separate resource.
    public Drawable successIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_success);
    }
    public Drawable getSuccessIcon(){
        return successIcon();
    }

    // supportPlanBillingIcon has no get-prefixed alias, while the support text icon after it has
    // only a getter.
    public Drawable supportPlanBillingIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_support_plan_billing);
    }
    public Drawable getSupportTextBlue48SliceIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_support_text_blue_48_slice);
    }
    // Although the name omits it, this loads the transaction pending resource, the counterpart of
    // getTransactionSuccessIcon below.
    public Drawable getPendingIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_transaction_pending);
    }
    public Drawable getTransactionSuccessIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_transaction_success);
    }
    public Drawable getUnlimitedIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_unlimited);
    }
    // The foreground and horizon getters load separate resources one by one. Nothing here layers
    // them, so a caller combining both must stack them itself, for example in a LayerDrawable or
    // in two views.
    public Drawable getLineTransferForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.line_transfer_foreground);
    }
    public Drawable getLineTransferHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.line_transfer_horizon);
    }
    // The 128-suffixed getters load resources distinct from the foreground versions; the suffix is
    // only part of the resource name, and the drawn pixel size still depends on the bounds the
    // caller sets.
    public Drawable getOptimize128(){
        return ContextCompat.getDrawable(this.context, R.drawable.optimize_128);
    }
    public Drawable getOptimizeForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.optimize_foreground);
    }
    public Drawable getOptimizeHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.optimize_horizon);
    }
    public Drawable getPastDueForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.past_due_foreground);
    }
    public Drawable getActivationFailForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.activation_fail_foreground);
    }
    public Drawable getPlacedForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.placed_foreground);
    }
    // Default and selected backgrounds are separate loads. Switching on selection means calling
    // the other getter, which returns a fresh Drawable each time, so a caller that toggles often
    // may keep both.
    public Drawable getBgSplitCardDefault(){
        return ContextCompat.getDrawable(this.context, R.drawable.bg_split_card_default);
    }
    public Drawable getPlacedHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.placed_horizon);
    }
    public Drawable getBgSplitCardSelected(){
        return ContextCompat.getDrawable(this.context, R.drawable.bg_split_card_selected);
    }
    public Drawable getPromotionalForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.promotional_foreground);
    }
    public Drawable getBtgForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.btg_foreground);
    }
    public Drawable getPsimOutline(){
        return ContextCompat.getDrawable(this.context, R.drawable.psim_outline);
    }
    public Drawable getBtgHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.btg_horizon);
    }
    public Drawable getReducedForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.reduced_foreground);
    }
    public Drawable getByTheGb128(){
        return ContextCompat.getDrawable(this.context, R.drawable.by_the_gb_128);
    }
    public Drawable getReducedHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.reduced_horizon);
    }
    public Drawable getCardDeclined128(){
        return ContextCompat.getDrawable(this.context, R.drawable.card_declined_128);
    }
    public Drawable getReducedIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.reduced_icon);
    }
    public Drawable getCardExpireSoonForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.card_expire_soon_foreground);
    }
    // Pairs by name with secondary1ButtonTextColor in ColorResources, but the two are looked up
    // independently.
    public Drawable getSecondary1ButtonBg(){
        return ContextCompat.getDrawable(this.context, R.drawable.secondary1_button_bg);
    }
    public Drawable getCardExpireSoonHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.card_expire_soon_horizon);
    }
    public Drawable getShippedForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.shipped_foreground);
    }
    // Loaded like the rest; nothing here sizes it, so how it fits a view depends on the caller's
    // bounds and scale type.
    public Drawable getComcastBusinessLogo(){
        return ContextCompat.getDrawable(this.context, R.drawable.comcast_business_logo);
    }
    public Drawable getShippedHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.shipped_horizon);
    }
    public Drawable getDelivered(){
        return ContextCompat.getDrawable(this.context, R.drawable.delivered);
    }
    public Drawable getUnlimited128(){
        return ContextCompat.getDrawable(this.context, R.drawable.unlimited_128);
    }
    public Drawable getDeliveredForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.delivered_foreground);
    }
    public Drawable getUnlimitedForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.unlimited_foreground);
    }
    public Drawable getEsimOutline(){
        return ContextCompat.getDrawable(this.context, R.drawable.esim_outline);
    }
    public Drawable getUnlimitedHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.unlimited_horizon);
    }
    public Drawable getFlexiblePaymentPlanForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.flexible_payment_plan_foreground);
    }
    public Drawable getVectorLogoWhite(){
        return ContextCompat.getDrawable(this.context, R.drawable.vector_logo_white);
    }
    // The three general error getters load background, foreground and horizon resources
    // separately. getWatchErrorForeground, between them, is a different resource with no matching
    // horizon getter.
    public Drawable getGeneralErrorBackground(){
        return ContextCompat.getDrawable(this.context, R.drawable.general_error_background);
    }
    public Drawable getWatchErrorForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.watch_error_foreground);
    }
    public Drawable getGeneralErrorForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.general_error_foreground);
    }
    public Drawable getGeneralErrorHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.general_error_horizon);
    }
    public Drawable getHeroBackground(){
        return ContextCompat.getDrawable(this.context, R.drawable.hero_background);
    }
    public Drawable getAddIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_add);
    }
    public Drawable getBillingTabGreyIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_billing_tab_grey);
    }
    public Drawable getIcByTheGig(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_by_the_gig);
    }
    // clockIcon does the load and getClockIcon forwards to it, the same pairing as errorIcon and
    // successIcon.
    public Drawable clockIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_clock);
    }
    public Drawable getClockIcon(){
        return clockIcon();
    }
    public Drawable getCreditCardIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_credit_card);
    }
    public Drawable getDataIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_data);
    }
    public Drawable getDeviceBlueIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_device_blue);
    }
    // Only the plain form exists for this icon; no getter alias forwards to it.
    public Drawable emptyStatusIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_empty_status);
    }
}
