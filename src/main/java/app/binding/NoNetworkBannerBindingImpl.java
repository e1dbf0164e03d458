/*
 * Maps the no-network banner's views into the BannerBinding fields and otherwise does no binding.
 * It observes no fields, its executeBindings only clears the dirty mask, and setViewModel stores
 * the value without marking anything dirty or scheduling a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.comcast.aiq.xa.viewmodel.XaViewModel;

public class NoNetworkBannerBindingImpl extends BannerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 6 are located by view id; slot 0 is the root, which is passed as rootLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(res.IdResources.primaryLayout, 1);
    sViewsWithIds.put(res.IdResources.primaryInnerLayout, 2);
    sViewsWithIds.put(res.IdResources.animationView, 3);
    sViewsWithIds.put(res.IdResources.bannerText, 4);
    sViewsWithIds.put(res.IdResources.secondaryLayout, 5);
    sViewsWithIds.put(res.IdResources.secondaryInnerLayout, 6);
  }

  public NoNetworkBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NoNetworkBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero here means no observed fields, which matches onFieldChange ignoring every change.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Set to 0x2 by invalidateAll in the constructor; hasPendingBindings reports true until
   * executeBindings zeroes it.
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

  @Override
  public void setViewModel(XaViewModel viewModel) {
    // LiveAgentChatBindingImpl calls this on each view-model or full-refresh pass; since nothing
    // here reads the value, the call only updates the stored reference.
    this.viewModel = viewModel;
  }
}
