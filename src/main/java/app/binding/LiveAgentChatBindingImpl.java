/*
 * Drives the chat screen from the view model's online, searching, error, loading and closed
 * LiveData, and forwards the view model to two included banner bindings. Setters and callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings clears the mask, re-reads only the
 * affected LiveData, sets visibility and the input's state and hint, then runs the banners'
 * bindings. The bits are 0x1 online, 0x2 no-network banner, 0x4 loading, 0x8 live agent banner,
 * 0x10 searching, 0x20 error, 0x40 closed, 0x80 view model and 0x100 full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.comcast.aiq.xa.viewmodel.XaViewModel;

import app.ui.util.ContentHolder;

public class LiveAgentChatBindingImpl extends LiveAgentChatBinding {

  /**
   * There are eleven binding slots; the root (slot 0) includes two layouts whose bindings land in
   * slots 3 and 4.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
  static {
    sIncludes.setIncludes(0, new String[]{"live_agent_chat_banner_view", "no_network_batter_view"}, new int[]{3, 4}, new int[]{res.LayoutIds.live_agent_chat_banner_view, res.LayoutIds.no_network_batter_view});
  }
  /**
   * Slots 5 to 10 are found by view id, and slots 1 and 2 through the layout's binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(res.IdResources.contentLayout, 5);
    sViewsWithIds.put(res.IdResources.refreshLayout, 6);
    sViewsWithIds.put(res.IdResources.messageView, 7);
    sViewsWithIds.put(res.IdResources.emptyStateLayout, 8);
    sViewsWithIds.put(res.IdResources.sendButton, 9);
    sViewsWithIds.put(res.IdResources.coordinatorLayout, 10);
  }
  // views
  private final android.widget.RelativeLayout footerLayout;

  public LiveAgentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LiveAgentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of observed fields, one per onFieldChange case: five LiveData and the
    // two included bindings.
    super(bindingComponent, root, 7
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
        , (android.widget.EditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (LiveAgentBannerBinding) bindings[3]
        , (com.comcast.aiq.xa.view.MessageView) bindings[7]
        , (BannerBinding) bindings[4]
        , (android.widget.ImageButton) bindings[9]
        );
    this.chatLayout.setTag(null);
    this.messageInput.setTag(null);
    setContainedBinding(liveAgentBanner);
    // Slot 0 is the root view, kept in this class rather than in the parent.
    this.footerLayout = (android.widget.RelativeLayout) bindings[0];
    this.footerLayout.setTag(null);
    setContainedBinding(noNetworkBanner);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Uses the bits listed for the class; the -1 is replaced with 0x100 by invalidateAll at the end
   * of the constructor.
   */
  private long mDirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    // A full refresh also invalidates both included bindings, because their views are not covered
    // by this binding's mask.
    liveAgentBanner.invalidateAll();
    noNetworkBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bindings get the same lifecycle owner, so their LiveData observers follow the
    // same lifecycle.
    liveAgentBanner.setLifecycleOwner(lifecycleOwner);
    noNetworkBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0, 2, 4, 5 and 6 are view model LiveData registered in executeBindings; slots 1 and 3
    // are the included bindings. Each handler sets its bit only for the _all field id and returns
    // true, which asks the base class to rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOnline((androidx.lifecycle.LiveData<ContentHolder<Boolean>>) object, fieldId);
      case 1 :
        return onChangeNoNetworkBanner((BannerBinding) object, fieldId);
      case 2 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<ContentHolder<Boolean>>) object, fieldId);
      case 3 :
        return onChangeLiveAgentBanner((LiveAgentBannerBinding) object, fieldId);
      case 4 :
        return onChangeViewModelSearching((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelError((androidx.lifecycle.LiveData<ContentHolder<Boolean>>) object, fieldId);
      case 6 :
        return onChangeViewModelClosed((androidx.lifecycle.LiveData<ContentHolder<Boolean>>) object, fieldId);
    }
    return false ;
  }
  private boolean onChangeViewModelOnline(androidx.lifecycle.LiveData<ContentHolder<Boolean>> ViewModelOnline, int fieldId) {
    if (fieldId == res.BindingIds._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeNoNetworkBanner(BannerBinding noNetworkBanner, int fieldId) {
    if (fieldId == res.BindingIds._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<ContentHolder<Boolean>> ViewModelLoading, int fieldId) {
    if (fieldId == res.BindingIds._all) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeLiveAgentBanner(LiveAgentBannerBinding liveAgentBanner, int fieldId) {
    if (fieldId == res.BindingIds._all) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearching(androidx.lifecycle.LiveData<Boolean> ViewModelSearching, int fieldId) {
    if (fieldId == res.BindingIds._all) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelError(androidx.lifecycle.LiveData<ContentHolder<Boolean>> ViewModelError, int fieldId) {
    if (fieldId == res.BindingIds._all) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelClosed(androidx.lifecycle.LiveData<ContentHolder<Boolean>> ViewModelClosed, int fieldId) {
    if (fieldId == res.BindingIds._all) {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts, because this binding runs their bindings at
    // the end of its own pass.
    if (liveAgentBanner.hasPendingBindings()) {
        return true;
    }
    if (noNetworkBanner.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int viewModelOnlineViewVISIBLEViewGONE = 0;
    java.lang.String viewModelLoadingHintString = null;
    java.lang.String messageInputHintString = null;
    boolean viewModelErrorBoolean = false;
    boolean messageInputEnabled = false;
    int viewModelSearchingViewVISIBLEViewGONE = 0;
    LiveData viewModelOnline = null;
    ContentHolder viewModelOnlineGetValue = null;
    boolean viewModelClosedBoolean = false;
    LiveData viewModelLoading = null;
    ContentHolder viewModelLoadingGetValue = null;
    int viewModelClosedViewVISIBLEViewGONE = 0;
    LiveData viewModelError = null;
    ContentHolder viewModelErrorGetValue = null;
    LiveData viewModelSearching = null;
    boolean viewModelSearchingBoolean = false;
    LiveData viewModelClosed = null;
    ContentHolder viewModelClosedGetValue = null;
    boolean viewModelOnlineContentHolderGetContent = false;
    boolean viewModelLoadingContentHolderGetContent = false;

    synchronized(this) {
        // Taking and zeroing the mask under the lock means changes that arrive during the pass set
        // new bits for another rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    XaViewModel viewModel = this.viewModel;
    // 0x1f5 is the union of the masks below. Bits 0x2 and 0x8 for the included bindings fall
    // outside it, so a banner change skips straight to running the banners' bindings.
    if ((dirtyFlags & 0x1f5L) != 0) {


        // 0x181 covers online, view model and full refresh. A null view model, LiveData or holder
        // unboxes to false, which hides the live agent banner.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.online
                    viewModelOnline = viewModel.getOnline();
                }
                updateLiveDataRegistration(0, viewModelOnline);


                if (viewModelOnline != null) {
                    // read viewModel.online.getValue()
                    viewModelOnlineGetValue = (ContentHolder) viewModelOnline.getValue();
                }


                // read viewModel.online.getValue().getContent()
                viewModelOnlineContentHolderGetContent = ViewDataBinding.safeUnbox(viewModelOnlineGetValue != null ? (Boolean) viewModelOnlineGetValue.getContent() : null);
            // 0x40000/0x20000 record whether online was true or false; 0x4000/0x2000,
            // 0x10000/0x8000 and 0x1000/0x800 do the same for searching, error and closed.
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelOnlineContentHolderGetContent) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read viewModelOnlineContentHolderGetContent ? View.VISIBLE : View.GONE
                viewModelOnlineViewVISIBLEViewGONE = viewModelOnlineContentHolderGetContent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searching
                    viewModelSearching = viewModel.getSearching();
                }
                // searching is read as a plain Boolean LiveData, not wrapped in ContentHolder like
                // the others.
                updateLiveDataRegistration(4, viewModelSearching);


                // read viewModel.searching.getValue()
                viewModelSearchingBoolean = ViewDataBinding.safeUnbox(viewModelSearching != null ? (Boolean) viewModelSearching.getValue() : null);
            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelSearchingBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModelSearchingBoolean ? View.VISIBLE : View.GONE
                viewModelSearchingViewVISIBLEViewGONE = viewModelSearchingBoolean ? View.VISIBLE : View.GONE;
        }
        // 0x1a4 includes the loading bit because the hint below depends on loading as well as
        // error, even though only error is read here.
        if ((dirtyFlags & 0x1a4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                updateLiveDataRegistration(5, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = (ContentHolder) viewModelError.getValue();
                }


                // read viewModel.error.getValue().getContent()
                viewModelErrorBoolean = ViewDataBinding.safeUnbox(viewModelErrorGetValue != null ? (Boolean) viewModelErrorGetValue.getContent() : null);
            // The 0x8000 bit (error false) is what later allows loading to be read; with error
            // true, loading is skipped and the hint is the error string.
            if((dirtyFlags & 0x1a4L) != 0) {
                if(viewModelErrorBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // 0x1a0 omits loading because the input's enabled state depends on error alone: it is
            // true exactly when error is false.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read !viewModelErrorBoolean
                    messageInputEnabled = !viewModelErrorBoolean;
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closed
                    viewModelClosed = viewModel.getClosed();
                }
                // Re-pointing slot 6 here means that swapping the view model moves the observer to
                // the new instance's closed LiveData.
                updateLiveDataRegistration(6, viewModelClosed);


                if (viewModelClosed != null) {
                    // read viewModel.closed.getValue()
                    viewModelClosedGetValue = (ContentHolder) viewModelClosed.getValue();
                }


                // read viewModel.closed.getValue().getContent()
                viewModelClosedBoolean = ViewDataBinding.safeUnbox(viewModelClosedGetValue != null ? (Boolean) viewModelClosedGetValue.getContent() : null);
            if((dirtyFlags & 0x1c0L) != 0) {
                if(viewModelClosedBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModelClosedBoolean ? View.VISIBLE : View.GONE
                viewModelClosedViewVISIBLEViewGONE = viewModelClosedBoolean ? View.VISIBLE : View.GONE;
        }
    }
    // the loading hint is only needed when there is no error
    if ((dirtyFlags & 0x8000L) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Slot 2 is re-registered only when error is false; a registration made earlier stays
            // in place during passes where error is true.
            updateLiveDataRegistration(2, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = (ContentHolder) viewModelLoading.getValue();
            }


            // read viewModel.loading.getValue().getContent()
            viewModelLoadingContentHolderGetContent = ViewDataBinding.safeUnbox(viewModelLoadingGetValue != null ? (Boolean) viewModelLoadingGetValue.getContent() : null);
        if((dirtyFlags & 0x8000L) != 0) {
            if(viewModelLoadingContentHolderGetContent) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
                // Example: error false and loading true gives the loadingHint string, while error
                // false and loading false gives messageHint. Both come from the input view's own
                // Resources.
                viewModelLoadingHintString = viewModelLoadingContentHolderGetContent ? messageInput.getResources().getString(res.StringIds.loadingHint) : messageInput.getResources().getString(res.StringIds.messageHint);
    }
    if ((dirtyFlags & 0x1a4L) != 0) {
        // With error true, the errorHint string wins, and viewModelLoadingHintString stays null
        // because loading was not read.
        messageInputHintString = viewModelErrorBoolean ? messageInput.getResources().getString(res.StringIds.errorHint) : viewModelLoadingHintString;
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        // The chat layout is VISIBLE when closed is true and GONE otherwise, including when closed
        // is null or unset.
        this.chatLayout.setVisibility(viewModelClosedViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        this.messageInput.setEnabled(messageInputEnabled);
    }
    if ((dirtyFlags & 0x1a4L) != 0) {
        this.messageInput.setHint(messageInputHintString);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        // Visibility is set on the included banners' root views; their inner views are handled by
        // their own bindings.
        this.liveAgentBanner.getRoot().setVisibility(viewModelOnlineViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // The view model is passed only on view-model or full-refresh changes, so both banners
        // hold the same view model as this binding.
        this.liveAgentBanner.setViewModel(viewModel);
        this.noNetworkBanner.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        this.noNetworkBanner.getRoot().setVisibility(viewModelSearchingViewVISIBLEViewGONE);
    }
    // Runs each included binding's pending work after this binding's own writes, within the same
    // pass.
    ViewDataBinding.executeBindingsOn(liveAgentBanner);
    ViewDataBinding.executeBindingsOn(noNetworkBanner);
}
    @Override
    public void setViewModel(XaViewModel viewModel) {
        // Stores the view model, sets bit 0x80, notifies observers of the property and schedules a
        // rebind. That rebind re-reads online, searching, error and closed (each of their masks
        // includes 0x80) and forwards the model to the banners.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(res.BindingIds.viewModel);
        super.requestRebind();
    }
}
