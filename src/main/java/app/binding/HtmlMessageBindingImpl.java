/*
 * Binds a layout whose only mapped view is the root HtmlTextView at slot 0. It declares no
 * variables and observes no fields, so its bindings carry no values and only track whether a
 * rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HtmlMessageBindingImpl extends HtmlMessageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  public HtmlMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private HtmlMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[0]
        );
    this.messageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts at -1 and is set to 0x2 by invalidateAll in the constructor; executeBindings clears it
   * without writing to any view.
   */
  private long mDirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable id, so any attempt to set a variable returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
