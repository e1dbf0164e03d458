/*
 * Builds a footer binding from an inflated layout but binds no data. setViewModel only stores the
 * model, no field is observed, and executeBindings only clears the dirty flags. Views in slots 1
 * to 10 are found through the id map, and the root container takes slot 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.comcast.aiq.xa.viewmodel.XaViewModel;

import app.BR;
import app.R;

public class XaFooterBindingImpl extends XaFooterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids fill slots 1 to 10, and the root container occupies slot 0.
    sViewsWithIds.put(R.id.footer_action_layout, 1);
    sViewsWithIds.put(R.id.footer_icon_two, 2);
    sViewsWithIds.put(R.id.footer_subtitle, 3);
    sViewsWithIds.put(R.id.footer_title, 4);
    sViewsWithIds.put(R.id.footer_row_one, 5);
    sViewsWithIds.put(R.id.footer_icon_one, 6);
    sViewsWithIds.put(R.id.footer_action_box, 7);
    sViewsWithIds.put(R.id.footer_bottom_layout, 8);
    sViewsWithIds.put(R.id.footer_divider, 9);
    sViewsWithIds.put(R.id.footer_row_two, 10);
  }

  /**
   * Starts with every bit set. invalidateAll in the constructor lowers it to 0x2, and the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public XaFooterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, matching the ten mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private XaFooterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Zero local fields are reserved, so onFieldChange never has a slot to report.
    super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[10], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[6], (ConstraintLayout) bindings[7], (ImageView) bindings[2], (View) bindings[9], (LinearLayout) bindings[8]);
    // Only the root container carried a binding tag that needs clearing.
    this.footerContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true only until the first executeBindings clears the flag.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than viewModel returns false.
    if (BR.viewModel == variableId) {
      setViewModel((XaViewModel) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable XaViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind. executeBindings reads nothing from the model, so a
    // new model changes no view.
    this.mModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag makes hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
