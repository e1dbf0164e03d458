/*
 * Holds the views of the live agent banner (icon, title, description, timestamp, an action button
 * and their layouts) and the view model that a concrete subclass binds to them through
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.comcast.aiq.xa.viewmodel.XaViewModel;

public abstract class LiveAgentBannerBinding extends ViewDataBinding {
  // Start of views
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView descriptionView;
  public final LinearLayout buttonLayout;
  public final Button actionButton;
  public final TextView timestampView;
  public final ConstraintLayout contentLayout;
  // End of views
  protected XaViewModel viewModel;

  /**
   * The constructor takes contentLayout third and buttonLayout after actionButton, unlike the
   * field order, so arguments must follow this signature.
   */
  protected LiveAgentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, ConstraintLayout contentLayout,
      TextView descriptionView, Button actionButton, LinearLayout buttonLayout,
      TextView timestampView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.descriptionView = descriptionView;
    this.actionButton = actionButton;
    this.buttonLayout = buttonLayout;
    this.timestampView = timestampView;
  }

  /**
   * LiveAgentChatBindingImpl calls this on every pass where its view-model or full-refresh bit is
   * dirty.
   */
  public abstract void setViewModel(XaViewModel viewModel);

}
