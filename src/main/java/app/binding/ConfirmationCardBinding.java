/*
 * Declares the views and bindable inputs of a confirmation card: three action buttons with their
 * dividers and bar, an icon, a title and a message. A concrete subclass looks up the views and
 * passes them to the constructor. It then turns the values given to setViewModel, setCard and
 * setConfig into enabled states, visibility and text when its bindings run. This class itself only
 * holds the references.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.comcast.aiq.xa.model.card.CardViewConfig;
import com.comcast.aiq.xa.viewmodel.XaViewModel;

/**
 * Confirmation Card Binding View.
 */
public abstract class ConfirmationCardBinding extends ViewDataBinding {
  // Start of views
  public final android.widget.Button firstButton;
  public final View dividerTop;
  public final View dividerBottom;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.Button secondButton;
  public final android.widget.Button thirdButton;
  public final android.widget.ImageView iconView;
  public final androidx.constraintlayout.widget.ConstraintLayout buttonBar;
  public final android.widget.TextView messageView;
  public final android.widget.TextView titleView;
  public final View separatorView;
  public final androidx.constraintlayout.widget.ConstraintLayout actionsLayout;
  // End of views
  protected XaViewModel viewModel;
  /**
   * Together with viewModel above, each field keeps the last value passed to its setter, is null
   * until set, and is read by the subclass when it rebinds.
   */
  protected com.comcast.aiq.xa.model.card.ConfirmationCard card;
  protected CardViewConfig config;

  /**
   * Parameters come in a different order from the field declarations, so a caller must match
   * arguments to this signature by position, not to the field list.
   */
  protected ConfirmationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton,
      ConstraintLayout buttonBar, View dividerTop, View dividerBottom,
      ConstraintLayout actionsLayout, ConstraintLayout rootLayout, ImageView iconView,
      TextView messageView, View separatorView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.buttonBar = buttonBar;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.actionsLayout = actionsLayout;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.messageView = messageView;
    this.separatorView = separatorView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(XaViewModel viewModel);
  public abstract void setCard(com.comcast.aiq.xa.model.card.ConfirmationCard card);
  public abstract void setConfig(CardViewConfig config);

}
