/*
 * Keeps references to the connection notice's container, description and queue time views for code
 * that fills them directly. The bound view model is stored and returned but writes no view, so
 * each binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnerel.myaccount.R;
import com.comcast.aiq.xa.viewmodel.XaViewModel;

/**
 * Binding of layout/connected_with: the live-agent connection notice, its queue time and its action button.
 */
public class ConnectedWithBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 3 hold the three views with ids; slot 0 is the root, so mapBindings is asked for
   * four.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content_view, 1);
    sViewsWithIds.put(R.id.connected_with_desc, 2);
    sViewsWithIds.put(R.id.queue_time, 3);
  }
  @NonNull
  public final ViewGroup contentView;
  @NonNull
  public final TextView connectedWithDesc;
  @NonNull
  public final TextView queueTime;
  @Nullable
  private XaViewModel mViewModel;
  private long mDirtyFlags = -1;

  public ConnectedWithBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ConnectedWithBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.contentView = (ViewGroup) bindings[1];
    this.connectedWithDesc = (TextView) bindings[2];
    this.queueTime = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Nullable
  public XaViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable XaViewModel viewModel) {
    // Stores the view model without marking the binding dirty, since nothing in executeBindings
    // depends on it.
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
    // No fields are observed, since the constructor passes 0, so no field change can trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
