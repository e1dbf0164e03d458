/*
 * Loads drawable resources through the Context captured at construction, one
 * ContextCompat.getDrawable call per method invocation. Some methods name their resource through a
 * generated R.drawable constant, while others pass a literal integer straight through as the
 * resource id. Results depend on that Context's configuration and theme, since theme attribute
 * references inside a drawable are resolved against it. Methods share only the Context and can be
 * called in any order.
 */
package com.alnerel.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

@SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
public class DrawableProvider {

  // The only state; kept for the provider's lifetime and fixed after construction, so an Activity
  // passed here stays reachable while this object is.
  private Context context;

  // Nothing is loaded here; each drawable is fetched only when its method is called, against
  // whatever configuration the Context has at that moment.
  public DrawableProvider(Context context) {
    this.context = context;
  }

  // The literal is used as-is as the resource id, so it resolves only while the app's resource
  // table maps that exact value to a drawable; Resources throws NotFoundException when no resource
  // has it. The other literal-id methods below share this rule.
  public Drawable drawable2131231082() {
    return ContextCompat.getDrawable(context, 2131231082);
  }

  // Drawables loaded from the same resource can share constant state, so call mutate() on the
  // result before tinting it or changing its alpha for this one use alone.
  public Drawable heartIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_heart);
  }

  public Drawable inboundCallIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_inbound_call);
  }

  public Drawable inboundSmsIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_inbound_sms);
  }

  public Drawable drawable2131231105() {
    return ContextCompat.getDrawable(context, 2131231105);
  }

  public Drawable drawable2131231106() {
    return ContextCompat.getDrawable(context, 2131231106);
  }

  public Drawable drawable2131231107() {
    return ContextCompat.getDrawable(context, 2131231107);
  }

  public Drawable outboundCallIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_outbound_call);
  }

  public Drawable outboundSmsIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_outbound_sms);
  }

  public Drawable successIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_success);
  }

  public Drawable drawable2131231172() {
    return ContextCompat.getDrawable(context, 2131231172);
  }

  public Drawable supportTextBlue48SliceIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_support_text_blue_48_slice);
  }

  public Drawable transactionPendingIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_transaction_pending);
  }

  public Drawable transactionSuccessIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_transaction_success);
  }

  public Drawable drawable2131231187() {
    return ContextCompat.getDrawable(context, 2131231187);
  }

  public Drawable drawable2131231242() {
    return ContextCompat.getDrawable(context, 2131231242);
  }

  public Drawable drawable2131231244() {
    return ContextCompat.getDrawable(context, 2131231244);
  }

  public Drawable drawable2131231245() {
    return ContextCompat.getDrawable(context, 2131231245);
  }

  public Drawable drawable2131231252() {
    return ContextCompat.getDrawable(context, 2131231252);
  }

  public Drawable drawable2131231255() {
    return ContextCompat.getDrawable(context, 2131231255);
  }

  public Drawable drawable2131231256() {
    return ContextCompat.getDrawable(context, 2131231256);
  }

  public Drawable drawable2131231260() {
    return ContextCompat.getDrawable(context, 2131231260);
  }

  public Drawable drawable2131231262() {
    return ContextCompat.getDrawable(context, 2131231262);
  }

  public Drawable drawable2131231263() {
    return ContextCompat.getDrawable(context, 2131231263);
  }

  public Drawable drawable2131231264() {
    return ContextCompat.getDrawable(context, 2131231264);
  }

  // A Drawable holds a single callback, so one returned instance should back only one View; call
  // again to get a separate object for each View.
  public Drawable secondary1ButtonBackground() {
    return ContextCompat.getDrawable(context, R.drawable.secondary1_button_bg);
  }

  public Drawable drawable2131230831() {
    return ContextCompat.getDrawable(context, 2131230831);
  }

  public Drawable drawable2131231275() {
    return ContextCompat.getDrawable(context, 2131231275);
  }

  public Drawable drawable2131230911() {
    return ContextCompat.getDrawable(context, 2131230911);
  }

  public Drawable drawable2131231276() {
    return ContextCompat.getDrawable(context, 2131231276);
  }

  public Drawable drawable2131230912() {
    return ContextCompat.getDrawable(context, 2131230912);
  }

  public Drawable drawable2131231291() {
    return ContextCompat.getDrawable(context, 2131231291);
  }

  public Drawable drawable2131230926() {
    return ContextCompat.getDrawable(context, 2131230926);
  }

  public Drawable drawable2131231292() {
    return ContextCompat.getDrawable(context, 2131231292);
  }

  public Drawable drawable2131230929() {
    return ContextCompat.getDrawable(context, 2131230929);
  }

  public Drawable drawable2131231293() {
    return ContextCompat.getDrawable(context, 2131231293);
  }

  public Drawable drawable2131230930() {
    return ContextCompat.getDrawable(context, 2131230930);
  }

  // As with every method here, the returned drawable starts with empty bounds; a hosting View sets
  // them, but drawing it directly needs setBounds first, for example from getIntrinsicWidth and
  // getIntrinsicHeight.
  public Drawable logoWhiteVector() {
    return ContextCompat.getDrawable(context, R.drawable.vector_logo_white);
  }

  public Drawable drawable2131230931() {
    return ContextCompat.getDrawable(context, 2131230931);
  }

  public Drawable drawable2131231299() {
    return ContextCompat.getDrawable(context, 2131231299);
  }

  public Drawable drawable2131230940() {
    return ContextCompat.getDrawable(context, 2131230940);
  }

  public Drawable drawable2131230962() {
    return ContextCompat.getDrawable(context, 2131230962);
  }

  public Drawable drawable2131230963() {
    return ContextCompat.getDrawable(context, 2131230963);
  }

  public Drawable drawable2131230975() {
    return ContextCompat.getDrawable(context, 2131230975);
  }

  public Drawable drawable2131230978() {
    return ContextCompat.getDrawable(context, 2131230978);
  }

  public Drawable drawable2131230980() {
    return ContextCompat.getDrawable(context, 2131230980);
  }

  public Drawable drawable2131230982() {
    return ContextCompat.getDrawable(context, 2131230982);
  }

  public Drawable addIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_add);
  }

  public Drawable drawable2131231019() {
    return ContextCompat.getDrawable(context, 2131231019);
  }

  public Drawable drawable2131231020() {
    return ContextCompat.getDrawable(context, 2131231020);
  }

  public Drawable clockIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_clock);
  }

  public Drawable creditCardIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_credit_card);
  }

  public Drawable dataIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_data);
  }

  public Drawable deviceBlueIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_device_blue);
  }

  public Drawable emptyStatusIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_empty_status);
  }

  public Drawable errorIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_error);
  }

  public Drawable drawable2131231077() {
    return ContextCompat.getDrawable(context, 2131231077);
  }

  public Drawable exchangeIcon() {
    return ContextCompat.getDrawable(context, R.drawable.ic_exchange);
  }

  public Drawable fbMessengerIcon() {
    // Like each method here, this does a fresh resource lookup on every call; keep the result when
    // the same icon is drawn repeatedly in one View.
    return ContextCompat.getDrawable(context, R.drawable.ic_fb_messenger);
  }
}
