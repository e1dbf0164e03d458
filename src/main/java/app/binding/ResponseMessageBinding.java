/*
 * Exposes the assistant message's container and its HTML text view; the container is the root view
 * itself. The view model is kept only for getViewModel, and binding passes write no view, so the
 * message text is set by the code that holds the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnerel.myaccount.R;
import com.comcast.aiq.xa.viewmodel.XaViewModel;

/**
 * Binding of layout/response_message: one HTML message of the assistant in its container.
 */
public class ResponseMessageBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the message view needs an id; the container needs none because it sits in slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.message_view, 1);
  }
  @NonNull
  public final View xaResponseMessageContainer;
  @NonNull
  public final HtmlTextView messageView;
  @Nullable
  private XaViewModel mViewModel;
  private long mDirtyFlags = -1;

  public ResponseMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ResponseMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The container is the root view (index 0), found by its layout tag.
    this.xaResponseMessageContainer = (View) bindings[0];
    this.messageView = (HtmlTextView) bindings[1];
    // Clears the root's layout tag after lookup. This is the same view as root, which setRootTag
    // then links back to this binding.
    this.xaResponseMessageContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Nullable
  public XaViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable XaViewModel viewModel) {
    // No dirty bit or rebind follows the write.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (app.BR.viewModel == variableId) {
      setViewModel((XaViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the constructor passes 0), so nothing triggers a rebind on its own.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
