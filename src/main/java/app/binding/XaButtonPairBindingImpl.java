/*
 * Drives the primary button's enabled state from the view model's enabledA and enabledB LiveData
 * flags, inside a ConstraintLayout root. Setting the model, invalidating, or a change in either
 * LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings consumes those bits,
 * registers observers for the LiveData it reads, and enables primaryButton only when neither
 * flag's content is true. The divider is looked up here but never changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.comcast.aiq.xa.viewmodel.XaViewModel;

import app.BR;
import app.R;
import app.ui.util.ContentHolder;

public class XaButtonPairBindingImpl extends XaButtonPairBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.button_divider, 2);
  }

  @NonNull
  private final ConstraintLayout mButtonRoot;

  /**
   * Bits are 0x1 for enabledA, 0x2 for enabledB, 0x4 for a new view model and 0x8 for
   * invalidateAll. -1 keeps every bit set until the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public XaButtonPairBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the primary button and 2 the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private XaButtonPairBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Two observer slots are reserved, 0 for enabledA and 1 for enabledB. The cast requires slot 1
    // to be a Button.
    super(bindingComponent, root, 2, (Button) bindings[1], (View) bindings[2]);
    this.primaryButton.setTag(null);
    this.mButtonRoot = (ConstraintLayout) bindings[0];
    // The root and the button carried the tags mapBindings matched on; clearing them leaves both
    // views untagged.
    this.mButtonRoot.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the button's state is set even if no view model arrives.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any bit is set, including bits that executeBindings has not consumed yet.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted. Other ids return false and change nothing.
    if (BR.viewModel == variableId) {
      setViewModel((XaViewModel) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable XaViewModel ViewModel) {
    this.mModel = ViewModel;
    synchronized (this) {
      // OR-ing keeps any LiveData change still waiting to be bound.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Case numbers match the slot indexes used in updateLiveDataRegistration.
        return onChangeEnabledA((LiveData<ContentHolder<Boolean>>) object, fieldId);
      case 1 :
        return onChangeEnabledB((LiveData<ContentHolder<Boolean>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeEnabledA(LiveData<ContentHolder<Boolean>> EnabledA,
      int fieldId) {
    // Only a whole-value change (BR._all) counts. Other ids return false without touching the
    // flags.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEnabledB(LiveData<ContentHolder<Boolean>> EnabledB,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the flags together means a change during this pass schedules another
      // pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    XaViewModel viewModel = mModel;
    boolean integralNotViewModelEnabledContentBoolean = false;
    boolean viewModelEnabledAContentBoolean;

    if ((dirtyFlags & 0xfL) != 0) {
      LiveData<ContentHolder<Boolean>> viewModelEnabledA = null;
      if (viewModel != null) {
        // read viewModel.enabledA
        viewModelEnabledA = viewModel.getEnabledA();
      }
      // Moves the slot 0 observer onto the current enabledA LiveData, or removes it when there is
      // none.
      updateLiveDataRegistration(0, viewModelEnabledA);

      ContentHolder<Boolean> viewModelEnabledAValue = null;
      if (viewModelEnabledA != null) {
        viewModelEnabledAValue = viewModelEnabledA.getValue();
      }
      // read viewModel.enabledA.getValue().getContent()
      viewModelEnabledAContentBoolean = ViewDataBinding.safeUnbox(viewModelEnabledAValue != null ? viewModelEnabledAValue.getContent() : null);
      // True content sets 0x20. False or null content sets 0x10, which is the only bit that allows
      // enabledB to be read.
      if((dirtyFlags & 0xfL) != 0) {
        if(viewModelEnabledAContentBoolean) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
    } else {
      viewModelEnabledAContentBoolean = false;
    }

    boolean viewModelEnabledBContentBoolean;
    // enabledB is only read when enabledA is false
    if ((dirtyFlags & 0x10L) != 0) {
      LiveData<ContentHolder<Boolean>> viewModelEnabledB = null;
      if (viewModel != null) {
        // read viewModel.enabledB
        viewModelEnabledB = viewModel.getEnabledB();
      }
      // Slot 1 is updated only when enabledA was false.
      updateLiveDataRegistration(1, viewModelEnabledB);

      ContentHolder<Boolean> viewModelEnabledBValue = null;
      if (viewModelEnabledB != null) {
        viewModelEnabledBValue = viewModelEnabledB.getValue();
      }
      // read viewModel.enabledB.getValue().getContent()
      viewModelEnabledBContentBoolean = ViewDataBinding.safeUnbox(viewModelEnabledBValue != null ? viewModelEnabledBValue.getContent() : null);
    } else {
      viewModelEnabledBContentBoolean = false;
    }

    long bindingDirtyFlags = dirtyFlags & 0xfL;
    // Example: A true disables the button. A false with B true also disables it. A false with B
    // null enables it, since null unboxes to false.
    if (bindingDirtyFlags != 0) {
      // read !(viewModel.enabledA.content || viewModel.enabledB.content)
      integralNotViewModelEnabledContentBoolean = !(viewModelEnabledAContentBoolean ? true : viewModelEnabledBContentBoolean);
    }
    if (bindingDirtyFlags != 0) {
      // Written only when an input bit was set, so a pass with no changes leaves the button as it
      // was.
      this.primaryButton.setEnabled(integralNotViewModelEnabledContentBoolean);
    }
  }
}
