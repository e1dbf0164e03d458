/*
 * Exposes ten views of a header layout as final fields, including a toolbar, a switch, title and
 * subtitle text, an icon, and the nested layouts around them. It also holds the bound view model.
 * The constructor assigns each field once from its parameter, and a subclass supplies the views
 * and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.comcast.aiq.xa.viewmodel.XaViewModel;

public abstract class XaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerRoot;

  @NonNull
  public final ConstraintLayout headerTopLayout;

  @NonNull
  public final ConstraintLayout headerBottomLayout;

  @NonNull
  public final LinearLayout headerLeftLayout;

  @NonNull
  public final LinearLayout headerRightLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Switch headerSwitch;

  @NonNull
  public final Toolbar headerToolbar;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final ImageView headerIcon;

  @Nullable
  protected XaViewModel mModel;

  /**
   * Both ConstraintLayout parameters share a type, as do both LinearLayout and both TextView
   * parameters. Swapping such a pair still compiles but sets the wrong field.
   */
  protected XaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerRoot, ConstraintLayout headerTopLayout,
      ConstraintLayout headerBottomLayout, LinearLayout headerLeftLayout,
      LinearLayout headerRightLayout, TextView headerTitle, Switch headerSwitch,
      Toolbar headerToolbar, TextView headerSubtitle, ImageView headerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRoot = headerRoot;
    this.headerTopLayout = headerTopLayout;
    this.headerBottomLayout = headerBottomLayout;
    this.headerLeftLayout = headerLeftLayout;
    this.headerRightLayout = headerRightLayout;
    this.headerTitle = headerTitle;
    this.headerSwitch = headerSwitch;
    this.headerToolbar = headerToolbar;
    this.headerSubtitle = headerSubtitle;
    this.headerIcon = headerIcon;
  }

  public abstract void setViewModel(@Nullable XaViewModel viewModel);
}
