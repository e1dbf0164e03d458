/*
 * Gives callers the divider's text view and stores a view model without reading it. Binding passes
 * only reset the dirty flag, so the text is set by whoever holds the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnerel.myaccount.R;
import com.comcast.aiq.xa.viewmodel.XaViewModel;

/**
 * Binding of layout/live_chat_divider: the divider text between the assistant and a live agent.
 */
public class LiveChatDividerBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * One id goes in slot 1. Slot 0 is the root, so mapBindings is asked for two slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.live_chat_divider_desc, 1);
  }
  @NonNull
  public final TextView liveChatDividerDesc;
  @Nullable
  private XaViewModel mViewModel;
  /**
   * All bits set at start, so the binding reports pending work until its first pass.
   */
  private long mDirtyFlags = -1;

  public LiveChatDividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LiveChatDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.liveChatDividerDesc = (TextView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Nullable
  public XaViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable XaViewModel viewModel) {
    // Plain field write: no notify and no rebind.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only the view model id; any other id returns false.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag set by invalidateAll. With no expressions in the layout there is nothing
    // else to write.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
