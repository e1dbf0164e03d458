/*
 * Holds the primary Button and the divider View of a two-part button layout, plus the view model
 * field. Both views are final and assigned once by the constructor. A subclass implements
 * setViewModel and reads mModel when binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comcast.aiq.xa.viewmodel.XaViewModel;

public abstract class XaButtonPairBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final View buttonDivider;

  @Nullable
  protected XaViewModel mModel;

  protected XaButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, View buttonDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.buttonDivider = buttonDivider;
  }

  public abstract void setViewModel(@Nullable XaViewModel viewModel);
}
