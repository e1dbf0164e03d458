/*
 * Exposes eleven views of a footer layout as final fields, plus the bound view model. The
 * constructor assigns each field once from its matching parameter. A subclass locates the views,
 * passes them in, and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.comcast.aiq.xa.viewmodel.XaViewModel;

public abstract class XaFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerRowOne;

  @NonNull
  public final LinearLayout footerRowTwo;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView footerSubtitle;

  @NonNull
  public final ConstraintLayout footerActionLayout;

  @NonNull
  public final ImageView footerIconOne;

  @NonNull
  public final ConstraintLayout footerActionBox;

  @NonNull
  public final ImageView footerIconTwo;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final LinearLayout footerBottomLayout;

  @Nullable
  protected XaViewModel mModel;

  /**
   * Several parameters share a type: three LinearLayouts, three ConstraintLayouts, two TextViews
   * and two ImageViews. Swapping two of them still compiles but sets the wrong field, so a caller
   * must follow this order exactly.
   */
  protected XaFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerRowOne, LinearLayout footerRowTwo, ConstraintLayout footerContainer,
      TextView footerTitle, TextView footerSubtitle, ConstraintLayout footerActionLayout,
      ImageView footerIconOne, ConstraintLayout footerActionBox, ImageView footerIconTwo,
      View footerDivider, LinearLayout footerBottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerRowOne = footerRowOne;
    this.footerRowTwo = footerRowTwo;
    this.footerContainer = footerContainer;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
    this.footerActionLayout = footerActionLayout;
    this.footerIconOne = footerIconOne;
    this.footerActionBox = footerActionBox;
    this.footerIconTwo = footerIconTwo;
    this.footerDivider = footerDivider;
    this.footerBottomLayout = footerBottomLayout;
  }

  public abstract void setViewModel(@Nullable XaViewModel viewModel);
}
