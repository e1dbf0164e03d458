package com.alnerel.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat.getDrawable may return null and throws Resources.NotFoundException for an unknown
 * id. Each call returns a new Drawable, but drawables from the same resource can share constant
 * state. Call mutate() before changing tint or alpha, so other users of that resource keep their
 * look. Nothing is cached here, and each getter loads again on every call. Methods are not grouped
 * by resource family, and their order has no effect.
 */
@SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
public class DrawableResources {
    private Context context;

    // The Context is kept for this object's lifetime, and its theme decides how themed attributes
    // inside these drawables resolve. An Activity passed here stays reachable while this object
    // is.
    public DrawableResources(Context context) {
        this.context = context;
    }
    public Drawable errorIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_error);
    }
    public Drawable exchangeIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_exchange);
    }
    public Drawable fbMessengerIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_fb_messenger);
    }
    public Drawable ftueCityIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_ftue_city);
    }
    public Drawable heartIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_heart);
    }
    public Drawable inboundCallIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_inbound_call);
    }
    public Drawable inboundSmsIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_inbound_sms);
    }
    public Drawable iphoneNotchIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_iphone_notch);
    }
    public Drawable lineActivationFailureIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_line_activation_failure);
    }
    public Drawable lineHeroOrderPlacedIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_line_hero_order_placed);
    }
    public Drawable lineHeroOrderShippedIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_line_hero_order_shipped);
    }
    public Drawable outboundCallIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_outbound_call);
    }
    public Drawable outboundSmsIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_outbound_sms);
    }
    public Drawable redCircleWarnIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_red_circle_warn);
    }
    public Drawable successIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_success);
    }

    // Some method names do not match their resource names, so search by the R.drawable field when
    // renaming or removing a resource.
    public Drawable supportPlanBillingIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_support_plan_billing);
    }
    public Drawable supportTextBlue48SliceIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_support_text_blue_48_slice);
    }
    public Drawable transactionPendingIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_transaction_pending);
    }
    public Drawable transactionSuccessIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_transaction_success);
    }
    public Drawable unlimitedIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_unlimited);
    }
    public Drawable lineTransferForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.line_transfer_foreground);
    }
    public Drawable lineTransferHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.line_transfer_horizon);
    }
    public Drawable optimize128(){
        return ContextCompat.getDrawable(this.context, R.drawable.optimize_128);
    }
    public Drawable optimizeForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.optimize_foreground);
    }
    public Drawable optimizeHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.optimize_horizon);
    }
    public Drawable pastDueForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.past_due_foreground);
    }
    public Drawable activationFailForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.activation_fail_foreground);
    }
    public Drawable placedForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.placed_foreground);
    }
    public Drawable bgSplitCardDefault(){
        return ContextCompat.getDrawable(this.context, R.drawable.bg_split_card_default);
    }
    public Drawable placedHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.placed_horizon);
    }
    public Drawable bgSplitCardSelected(){
        return ContextCompat.getDrawable(this.context, R.drawable.bg_split_card_selected);
    }
    public Drawable promotionalForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.promotional_foreground);
    }
    public Drawable btgForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.btg_foreground);
    }
    public Drawable psimOutline(){
        return ContextCompat.getDrawable(this.context, R.drawable.psim_outline);
    }
    public Drawable btgHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.btg_horizon);
    }
    public Drawable reducedForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.reduced_foreground);
    }
    public Drawable byTheGb128(){
        return ContextCompat.getDrawable(this.context, R.drawable.by_the_gb_128);
    }
    public Drawable reducedHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.reduced_horizon);
    }
    public Drawable cardDeclined128(){
        return ContextCompat.getDrawable(this.context, R.drawable.card_declined_128);
    }
    // This reads reduced_icon, not an ic_ prefixed resource, unlike most methods ending in Icon.
    public Drawable reducedIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.reduced_icon);
    }
    public Drawable cardExpireSoonForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.card_expire_soon_foreground);
    }
    public Drawable secondary1ButtonBg(){
        return ContextCompat.getDrawable(this.context, R.drawable.secondary1_button_bg);
    }
    public Drawable cardExpireSoonHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.card_expire_soon_horizon);
    }
    public Drawable shippedForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.shipped_foreground);
    }
    // The resource name here differs from the method name, so a search for the method name will
    // not find the resource.
    public Drawable businessLogo(){
        return ContextCompat.getDrawable(this.context, R.drawable.comcast_business_logo);
    }
    public Drawable shippedHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.shipped_horizon);
    }
    // This reads R.drawable.delivered, which has no ic_ prefix even though the method ends in
    // Icon.
    public Drawable deliveredIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.delivered);
    }
    public Drawable unlimited128(){
        return ContextCompat.getDrawable(this.context, R.drawable.unlimited_128);
    }
    public Drawable deliveredForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.delivered_foreground);
    }
    public Drawable unlimitedForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.unlimited_foreground);
    }
    public Drawable esimOutline(){
        return ContextCompat.getDrawable(this.context, R.drawable.esim_outline);
    }
    public Drawable unlimitedHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.unlimited_horizon);
    }
    public Drawable flexiblePaymentPlanForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.flexible_payment_plan_foreground);
    }
    public Drawable vectorLogoWhite(){
        return ContextCompat.getDrawable(this.context, R.drawable.vector_logo_white);
    }
    public Drawable generalErrorBackground(){
        return ContextCompat.getDrawable(this.context, R.drawable.general_error_background);
    }
    public Drawable watchErrorForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.watch_error_foreground);
    }
    public Drawable generalErrorForeground(){
        return ContextCompat.getDrawable(this.context, R.drawable.general_error_foreground);
    }
    public Drawable generalErrorHorizon(){
        return ContextCompat.getDrawable(this.context, R.drawable.general_error_horizon);
    }
    public Drawable heroBackground(){
        return ContextCompat.getDrawable(this.context, R.drawable.hero_background);
    }
    // Like every getter here, the result can be null, so guard before calling setBounds or draw on
    // it.
    public Drawable addIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_add);
    }
    public Drawable billingTabGreyIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_billing_tab_grey);
    }
    public Drawable byTheGigIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_by_the_gig);
    }
    public Drawable clockIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_clock);
    }
    public Drawable creditCardIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_credit_card);
    }
    public Drawable dataIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_data);
    }
    public Drawable deviceBlueIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_device_blue);
    }
    public Drawable emptyStatusIcon(){
        return ContextCompat.getDrawable(this.context, R.drawable.ic_empty_status);
    }
}
