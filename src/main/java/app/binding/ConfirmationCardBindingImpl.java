/*
 * Binds a confirmation card's views to a view model, a card and a display config, using a
 * dirty-bit mask to decide which views to touch. Setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the mask, reads only the
 * inputs whose bits are set, and writes button state, visibility, icon and text. The bits are 0x1
 * loading, 0x2 error, 0x4 view model, 0x8 card, 0x10 config and 0x20 full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.comcast.aiq.xa.model.card.CardViewConfig;
import com.comcast.aiq.xa.model.card.ConfirmationCard;
import com.comcast.aiq.xa.viewmodel.XaViewModel;

import app.ui.util.ContentHolder;

public class ConfirmationCardBindingImpl extends ConfirmationCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(res.IdResources.actionsLayout, 11);
  }

  public ConfirmationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 12-slot array: slot 11 comes from the view id in sViewsWithIds, and the
    // other slots come from the layout's binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ConfirmationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed fields, matching onFieldChange: slot 0 is the loading
    // LiveData and slot 1 the error LiveData. Array index 0 is the root layout.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the lookup tags once the views are resolved; setRootTag then attaches this binding to
    // the root view.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.buttonBar.setTag(null);
    this.dividerTop.setTag(null);
    this.dividerBottom.setTag(null);
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.messageView.setTag(null);
    this.separatorView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Guarded by this. The -1 start value is overwritten by invalidateAll at the end of the
   * constructor.
   */
  private long mDirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed, because 0x20 alone falls inside each input mask (0x27, 0x28, 0x30),
        // so other bits would add nothing.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration; returning true asks the base
    // class to rebind, and false ignores the change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<ContentHolder<Boolean>>) object, fieldId);
      case 1 :
        return onChangeViewModelError((androidx.lifecycle.LiveData<ContentHolder<Boolean>>) object, fieldId);
    }
    return false ;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<ContentHolder<Boolean>> ViewModelLoading, int fieldId) {
    // Only the _all field id sets bit 0x1; any other id returns false and causes no rebind. The
    // error handler below follows the same rule with bit 0x2.
    if (fieldId == res.BindingIds._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelError(androidx.lifecycle.LiveData<ContentHolder<Boolean>> ViewModelError, int fieldId) {
    if (fieldId == res.BindingIds._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String cardTitle = null;
    boolean viewModelLoadingContentHolderGetContent = false;
    LiveData viewModelLoading = null;
    ContentHolder viewModelLoadingGetValue = null;
    boolean confighasActionButton = false;
    java.lang.String cardImageIconUrl = null;
    int confighasActionButtonViewVISIBLEViewGONE = 0;
    int configactionButtonCountGreaterThanOrEqual2ViewVISIBLEViewGONE = 0;
    int configactionButtonCountGreaterThanOrEqual3ViewVISIBLEViewGONE = 0;
    boolean buttonsEnabled = false;
    LiveData viewModelError = null;
    ContentHolder viewModelErrorGetValue = null;
    boolean viewModelErrorContentHolderGetContent = false;
    java.lang.String cardMessage = null;
    int configactionButtonCount = 0;
    boolean configactionButtonCountGreaterThanOrEqual2 = false;
    boolean configactionButtonCountGreaterThanOrEqual3 = false;

    synchronized(this) {
        // Taking and zeroing the mask in one locked step means a change that arrives while the
        // views are written sets fresh bits for another rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    XaViewModel viewModel = this.viewModel;
    ConfirmationCard card = this.card;
    CardViewConfig config = this.config;
    // 0x27 covers loading, error, view model and full refresh, which are every input that can
    // change whether the buttons are enabled.
    if ((dirtyFlags & 0x27L) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Points observer slot 0 at the current view model's loading LiveData, so a new view
            // model moves the subscription; with no view model, null is passed.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = (ContentHolder) viewModelLoading.getValue();
            }


            // read viewModel.loading.getValue().getContent()
            viewModelLoadingContentHolderGetContent = ViewDataBinding.safeUnbox(viewModelLoadingGetValue != null ? (Boolean) viewModelLoadingGetValue.getContent() : null);
        // 0x2000 records loading as true and 0x1000 as false. A null view model, LiveData, holder
        // or content unboxes to false and takes the 0x1000 path.
        if((dirtyFlags & 0x27L) != 0) {
            if(viewModelLoadingContentHolderGetContent) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
    }
    // 0x28 is card or full refresh. A null card leaves the title, message and icon URL null, and
    // those nulls are still written to the views.
    if ((dirtyFlags & 0x28L) != 0) {

            if (card != null) {
                // read card.title
                cardTitle = card.getTitle();
                // read card.imageIconUrl
                cardImageIconUrl = card.getImageIconUrl();
                // read card.message
                cardMessage = card.getMessage();
            }
    }
    // 0x30 is config or full refresh. A null config leaves the count at 0 and hasActionButton
    // false, which hides the bar, the separator, the second and third buttons and both dividers.
    if ((dirtyFlags & 0x30L) != 0) {

            if (config != null) {
                // read config.actionButtonCount
                configactionButtonCount = config.getActionButtonCount();
                // read config.hasActionButton
                confighasActionButton = config.getHasActionButton();
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(confighasActionButton) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read config.actionButtonCount >= 2
                configactionButtonCountGreaterThanOrEqual2 = (configactionButtonCount) >= (2);


                // read config.actionButtonCount >= 3
                configactionButtonCountGreaterThanOrEqual3 = (configactionButtonCount) >= (3);


                // read config.hasActionButton ? View.VISIBLE : View.GONE
                confighasActionButtonViewVISIBLEViewGONE = confighasActionButton ? View.VISIBLE : View.GONE;
            // Example: an actionButtonCount of 2 makes >=2 true and >=3 false, so the second
            // button and dividerTop become VISIBLE while the third button and dividerBottom become
            // GONE. A count of 1 or less hides all four.
            if((dirtyFlags & 0x30L) != 0) {
                if(configactionButtonCountGreaterThanOrEqual2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(configactionButtonCountGreaterThanOrEqual3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read config.actionButtonCount >= 2 ? View.VISIBLE : View.GONE
                configactionButtonCountGreaterThanOrEqual2ViewVISIBLEViewGONE = configactionButtonCountGreaterThanOrEqual2 ? View.VISIBLE : View.GONE;


                // read config.actionButtonCount >= 3 ? View.VISIBLE : View.GONE
                configactionButtonCountGreaterThanOrEqual3ViewVISIBLEViewGONE = configactionButtonCountGreaterThanOrEqual3 ? View.VISIBLE : View.GONE;
    }
    // the error state is only read while not loading
    if ((dirtyFlags & 0x1000L) != 0) {

            if (viewModel != null) {
                // read viewModel.error
                viewModelError = viewModel.getError();
            }
            // Slot 1 is re-registered only on this path; a registration made in an earlier pass
            // stays in place while loading is true.
            updateLiveDataRegistration(1, viewModelError);


            if (viewModelError != null) {
                // read viewModel.error.getValue()
                viewModelErrorGetValue = (ContentHolder) viewModelError.getValue();
            }


            // read viewModel.error.getValue().getContent()
            viewModelErrorContentHolderGetContent = ViewDataBinding.safeUnbox(viewModelErrorGetValue != null ? (Boolean) viewModelErrorGetValue.getContent() : null);
    }
    // The buttons are enabled only when loading and error are both false. With loading true the
    // error value is never read and stays false, but loading alone already makes the result false.
    if ((dirtyFlags & 0x27L) != 0) {
            // read !(loading || error)
            buttonsEnabled = !(viewModelLoadingContentHolderGetContent ? true : viewModelErrorContentHolderGetContent);
    }
    if ((dirtyFlags & 0x27L) != 0) {
        this.firstButton.setEnabled(buttonsEnabled);
        this.secondButton.setEnabled(buttonsEnabled);
        this.thirdButton.setEnabled(buttonsEnabled);
    }
    // dividerTop shares the second button's visibility and dividerBottom the third's;
    // separatorView shares buttonBar's, which is set from hasActionButton.
    if ((dirtyFlags & 0x30L) != 0) {
        this.secondButton.setVisibility(configactionButtonCountGreaterThanOrEqual2ViewVISIBLEViewGONE);
        this.thirdButton.setVisibility(configactionButtonCountGreaterThanOrEqual3ViewVISIBLEViewGONE);
        this.buttonBar.setVisibility(confighasActionButtonViewVISIBLEViewGONE);
        this.dividerTop.setVisibility(configactionButtonCountGreaterThanOrEqual2ViewVISIBLEViewGONE);
        this.dividerBottom.setVisibility(configactionButtonCountGreaterThanOrEqual3ViewVISIBLEViewGONE);
        this.separatorView.setVisibility(confighasActionButtonViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // Loads the icon from the card's image URL, passing a placeholder drawable resolved from
        // the icon view's context.
        com.comcast.aiq.xa.utils.ImageBindingAdapter.loadImage(this.iconView, cardImageIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), res.DrawableIds.iconPlaceholder));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, cardMessage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cardTitle);
    }
}
    @Override
    public void setCard(com.comcast.aiq.xa.model.card.ConfirmationCard card) {
        // Each setter stores its value, sets its own bit (0x8 card, 0x10 config, 0x4 view model),
        // notifies observers of that property and schedules executeBindings. The views change only
        // when that pass runs.
        this.card = card;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(res.BindingIds.card);
        super.requestRebind();
    }
    @Override
    public void setConfig(CardViewConfig config) {
        this.config = config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(res.BindingIds.config);
        super.requestRebind();
    }
    @Override
    public void setViewModel(XaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(res.BindingIds.viewModel);
        super.requestRebind();
    }
}
