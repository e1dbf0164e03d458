/*
 * Holds the LinearLayout container and the start and end ImageViews of an icon layout, along with
 * the view model. A subclass provides setViewModel and the binding logic. All three views are
 * final and assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comcast.aiq.xa.viewmodel.XaViewModel;

public abstract class XaIconBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @Nullable
  protected XaViewModel mModel;

  /**
   * The two ImageView parameters share a type, so passing them in swapped order still compiles but
   * sets the wrong field.
   */
  protected XaIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iconContainer, ImageView iconStart, ImageView iconEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconContainer = iconContainer;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
  }

  public abstract void setViewModel(@Nullable XaViewModel viewModel);
}
