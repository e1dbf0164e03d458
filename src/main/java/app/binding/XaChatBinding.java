/*
 * Switches three areas of a chat screen between visible and gone, based on the view model's
 * viewState LiveData and its isBlocking value. Setting the model, invalidating, or a new viewState
 * value sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads the status
 * name and derives a loading flag and an initial-error flag. From these it sets the visibility of
 * the loading layout and of the content and error layouts. Only viewState is observed; isBlocking
 * is read only while a pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.comcast.aiq.xa.view.ChatView;
import com.comcast.aiq.xa.viewmodel.Status;
import com.comcast.aiq.xa.viewmodel.ViewState;
import com.comcast.aiq.xa.viewmodel.XaViewModel;

import app.BR;
import app.R;

public class XaChatBinding extends ResourceColors
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.header_toolbar, 4);
        sViewsWithIds.put(R.id.header_top_layout, 5);
        sViewsWithIds.put(R.id.header_root, 6);
        sViewsWithIds.put(R.id.chat_send_icon, 7);
        sViewsWithIds.put(R.id.header_title, 8);
        sViewsWithIds.put(R.id.chat_error_layout, 9);
        sViewsWithIds.put(R.id.header_icon, 10);
        sViewsWithIds.put(R.id.chat_end_icon, 11);
        sViewsWithIds.put(R.id.chat_title, 12);
        sViewsWithIds.put(R.id.chat_subtitle, 13);
        sViewsWithIds.put(R.id.chat_button, 14);
        sViewsWithIds.put(R.id.chat_view, 15);
    }
    // views
    @NonNull
    private final LinearLayout mHeaderLayout;
    /**
     * Slot 1, whose visibility follows loadingVisibility in executeBindings. The header layout in
     * slot 0 only has its tag cleared.
     */
    @NonNull
    private final ConstraintLayout mContentLayout;

    public XaChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indexes 0 to 15, one per view the binding touches or hands to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private XaChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field is reserved, for the viewState LiveData. The remaining arguments pass
        // views by slot index to the superclass constructor, so each cast must match the view type
        // at that slot.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (ChatView) bindings[15]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[8]
            , (Button) bindings[14]
            , (TextView) bindings[13]
            , (Toolbar) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (LottieAnimationView) bindings[2]
            , (ImageView) bindings[7]
        );
        this.mLoadingLayout.setTag(null);
        this.mHeaderLayout = (LinearLayout) bindings[0];
        this.mHeaderLayout.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mErrorLayout.setTag(null);
        setRootView(root);
        // Field initializers run after super(), so mDirtyFlags starts with all bits set. This call
        // narrows it to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the all-ones start value before
        // invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The other inputs are 0x1 for a new viewState
                // value and 0x2 for a replaced view model, and 0x7 covers all three.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Keyed on BR.chatViewModel rather than a plain viewModel id. Any other id returns false.
        if (BR.chatViewModel == variableId) {
            setViewModel((XaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable XaViewModel ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending viewState change that has not been bound yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the updateLiveDataRegistration call for viewState.
                return onChangeStatus((LiveData<ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(LiveData<ViewState> Status, int fieldId) {
        // Only a whole-value change (BR._all) marks the status dirty. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock lets a change during the pass set new bits and
            // request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XaViewModel viewModel = mModel;
        // Any of the three input bits rereads the whole chain from the model.
        long viewStateDirtyFlags = dirtyFlags & 0x7L;
        Boolean viewModelIsBlocking = null;
        int blockingVisibility = 0;
        boolean statusInitialErrorDynamicVisibilityBoolean;
        int loadingVisibility;

        if (viewStateDirtyFlags != 0) {

                LiveData<ViewState> viewModelViewState1 = null;

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState1 = viewModel.getViewState();
                }
                // Observes the current viewState LiveData in slot 0 and replaces any earlier
                // observer, so its next value calls onChangeStatus.
                updateLiveDataRegistration(0, viewModelViewState1);

                ViewState viewModelViewState = null;
                if (viewModelViewState1 != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewState = viewModelViewState1.getValue();
                }

                Status viewModelViewStateStatus = null;
                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue().status
                    viewModelViewStateStatus = viewModelViewState.status;
                }

                // A null at any step (no model, no LiveData, no value or no status) leaves the
                // name null, which makes both flags false.
                String viewModelViewStateStatusName = null;
                if (viewModelViewStateStatus != null) {
                    // read viewModel.viewState.getValue().status.name()
                    viewModelViewStateStatusName = viewModelViewStateStatus.name();
                }

                boolean statusInitialLoadingDynamicVisibilityBoolean;
                if (viewModelViewStateStatusName != null) {
                    // Compares the status enum constant's name against the two literal names.
                    statusInitialLoadingDynamicVisibilityBoolean = viewModelViewStateStatusName.equals("INITIALLOADING");
                    statusInitialErrorDynamicVisibilityBoolean = viewModelViewStateStatusName.equals("INITIALERROR");
                }
                else {
                    statusInitialErrorDynamicVisibilityBoolean = false;
                    statusInitialLoadingDynamicVisibilityBoolean = false;
                }
            // Records loading as true in 0x10 and as false in 0x8.
            if(viewStateDirtyFlags != 0) {
                if(statusInitialLoadingDynamicVisibilityBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // An error sets 0x100. No error sets 0x80, and only 0x80 allows isBlocking to be read
            // below.
            if((dirtyFlags & 0x7L) != 0) {
                if(statusInitialErrorDynamicVisibilityBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModel.viewState.getValue().status.name().equals("INITIALLOADING") ? View.VISIBLE : View.GONE
                loadingVisibility = statusInitialLoadingDynamicVisibilityBoolean ? 0 : 8;
        }
        else {
            // With no input bit set, the setVisibility calls at the end are skipped, so these
            // values are never applied.
            loadingVisibility = 0;
            statusInitialErrorDynamicVisibilityBoolean = false;
        }
        boolean viewModelIsBlockingBoolean;
            // isBlocking is read only when the status is not the initial error.
            if (((dirtyFlags & 0x80L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isBlocking()
                        viewModelIsBlocking = viewModel.isBlocking();
                    }
                    if (viewModelIsBlocking != null) {
                        // Comparing with Boolean.TRUE makes a null result count as false.
                        viewModelIsBlockingBoolean = viewModelIsBlocking.equals(Boolean.TRUE);
                    }
                    else {
                        viewModelIsBlockingBoolean = false;
                    }
            }
            else {
                viewModelIsBlockingBoolean = false;
            }
        // Blocking is recomputed on every pass that has an input bit set.
        long blockingDirtyFlags = dirtyFlags & 0x7L;
        if(blockingDirtyFlags != 0) {
            // an initial error counts as blocking
            if(statusInitialErrorDynamicVisibilityBoolean) {
                viewModelIsBlockingBoolean = true;
            }
            if(blockingDirtyFlags != 0) {
                // Records blocking as true in 0x40 and as false in 0x20.
                if(viewModelIsBlockingBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.isBlocking() ? View.VISIBLE : View.GONE
                blockingVisibility = viewModelIsBlockingBoolean ? 0 : 8;
        }
        // Example: INITIALLOADING with isBlocking null gives loadingVisibility 0 and
        // blockingVisibility 8, so mLoadingLayout is GONE and the content and error layouts are
        // VISIBLE. INITIALERROR gives 8 and 0, which reverses all three. 0 is View.VISIBLE and 8
        // is View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mLoadingLayout.setVisibility(blockingVisibility);
            this.mContentLayout.setVisibility(loadingVisibility);
            this.mErrorLayout.setVisibility(loadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
