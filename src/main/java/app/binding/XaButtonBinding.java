/*
 * Holds the Button view of a one-button layout and the view model it is bound to. A subclass
 * supplies setViewModel and the binding logic that reads mModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comcast.aiq.xa.viewmodel.XaViewModel;

public abstract class XaButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @Nullable
  protected XaViewModel mModel;

  protected XaButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setViewModel(@Nullable XaViewModel viewModel);
}
