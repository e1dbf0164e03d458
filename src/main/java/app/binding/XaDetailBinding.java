/*
 * Holds the title and subtitle TextViews, an action Button and an icon ImageView of a detail
 * layout, together with the view model. It declares no binding logic, leaving setViewModel and any
 * reads of mModel to a subclass. The four views are final and assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comcast.aiq.xa.viewmodel.XaViewModel;

public abstract class XaDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @Nullable
  protected XaViewModel mModel;

  protected XaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button actionButton, TextView subtitleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  public abstract void setViewModel(@Nullable XaViewModel viewModel);
}
