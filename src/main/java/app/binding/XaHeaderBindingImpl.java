/*
 * Builds a header binding from an inflated layout without binding any data. Views in slots 1 to 10
 * are found by id, and the root ConstraintLayout takes slot 0 and is kept in a private field.
 * setViewModel only stores the model, nothing is observed, and executeBindings just clears the
 * dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.comcast.aiq.xa.viewmodel.XaViewModel;

import app.BR;
import app.R;

public class XaHeaderBindingImpl extends XaHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids fill slots 1 to 10, leaving slot 0 for the root.
    sViewsWithIds.put(R.id.header_toolbar, 1);
    sViewsWithIds.put(R.id.header_top_layout, 2);
    sViewsWithIds.put(R.id.header_root, 3);
    sViewsWithIds.put(R.id.header_icon, 4);
    sViewsWithIds.put(R.id.header_title, 5);
    sViewsWithIds.put(R.id.header_right_layout, 6);
    sViewsWithIds.put(R.id.header_subtitle, 7);
    sViewsWithIds.put(R.id.header_bottom_layout, 8);
    sViewsWithIds.put(R.id.header_switch, 9);
    sViewsWithIds.put(R.id.header_left_layout, 10);
  }

  /**
   * The root ConstraintLayout from slot 0. The superclass field headerRoot is a different view,
   * the RelativeLayout in slot 3.
   */
  @NonNull
  private final ConstraintLayout mHeaderRoot;

  /**
   * Every bit is set until invalidateAll narrows it to 0x2 and the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public XaHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private XaHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // No local fields are reserved, because the binding observes nothing.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[6], (TextView) bindings[5], (Switch) bindings[9], (Toolbar) bindings[1], (TextView) bindings[7], (ImageView) bindings[4]);
    this.mHeaderRoot = (ConstraintLayout) bindings[0];
    // The root is the only view whose binding tag is cleared.
    this.mHeaderRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true only between construction or invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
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
    // Only the viewModel id is accepted. Others return false.
    if (BR.viewModel == variableId) {
      setViewModel((XaViewModel) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable XaViewModel ViewModel) {
    // Stores the model without marking anything dirty, so no rebind follows.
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
      // Clears the pending state without writing to any view.
      mDirtyFlags = 0;
    }
  }
}
