/*
 * Holds the views of the media card layout and fills its title, button and root description from
 * the bound card and description. Setting either of those variables marks the binding dirty and
 * asks for a rebind. The pass that follows, executeBindings, clears the flag and writes the views
 * in one go. The view model is stored for callers but never read while binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnerel.myaccount.R;
import com.comcast.aiq.xa.model.media.MediaCard;
import com.comcast.aiq.xa.viewmodel.XaViewModel;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binding of layout/media_card: the assistant's media card (image, title, HTML message and one button).
 * The variables are the card, its spoken description and the view model.
 */
public class BarChartViewModel extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, found by its tag, so
   * the five ids take slots 1 to 5 and mapBindings is asked for six.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.media_card_view, 1);
    sViewsWithIds.put(R.id.media_card_image, 2);
    sViewsWithIds.put(R.id.media_card_title, 3);
    sViewsWithIds.put(R.id.media_card_message, 4);
    sViewsWithIds.put(R.id.media_card_button, 5);
  }
  @NonNull
  public final View mediaCardView;
  @NonNull
  public final ImageView mediaCardImage;
  @NonNull
  public final TextView mediaCardTitle;
  @NonNull
  public final HtmlTextView mediaCardMessage;
  @NonNull
  public final Button mediaCardButton;
  @Nullable
  private MediaCard mMediaCard;
  @Nullable
  private String mCardDescription;
  @Nullable
  private XaViewModel mViewModel;
  /**
   * Starts with all bits set, so hasPendingBindings is true until the first pass. 0x1 is the only
   * bit the setters use.
   */
  private long mDirtyFlags = -1;

  public BarChartViewModel(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BarChartViewModel(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no fields are observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0);
    this.mediaCardView = (View) bindings[1];
    this.mediaCardImage = (ImageView) bindings[2];
    this.mediaCardTitle = (TextView) bindings[3];
    this.mediaCardMessage = (HtmlTextView) bindings[4];
    this.mediaCardButton = (Button) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Nullable
  public MediaCard getMediaCard() {
    return mMediaCard;
  }

  public void setMediaCard(@Nullable MediaCard mediaCard) {
    // The field is written before the flag, so the pass that the flag triggers reads the new card.
    this.mMediaCard = mediaCard;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(app.BR.mediaCard);
    super.requestRebind();
  }

  @Nullable
  public String getCardDescription() {
    return mCardDescription;
  }

  public void setCardDescription(@Nullable String cardDescription) {
    this.mCardDescription = cardDescription;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(app.BR.cardDescription);
    super.requestRebind();
  }

  @Nullable
  public XaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Only stores the value: no dirty bit and no rebind, and executeBindings never reads it.
   */
  public void setViewModel(@Nullable XaViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (app.BR.mediaCard == variableId) {
      setMediaCard((MediaCard) variable);
      return true;
    }
    if (app.BR.cardDescription == variableId) {
      setCardDescription((String) variable);
      return true;
    }
    if (app.BR.viewModel == variableId) {
      setViewModel((XaViewModel) variable);
      return true;
    }
    // An id that this layout has no variable for returns false, so the caller knows the value was
    // not applied.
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
    // Flags are cleared under the lock before the fields are read. A setter that runs after this
    // point sets the bit again and schedules another pass, so its change is not lost.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    MediaCard card = mMediaCard;
    // The card's title and button label are shown as given; a card without a button hides it.
    mediaCardTitle.setText(card != null ? card.getTitle() : null);
    // Example: a card whose button is null hides the button and sets its text to null. A null card
    // does the same and also blanks the title. The image and message views are not written here.
    mediaCardButton.setVisibility(card != null && card.getButton() != null ? View.VISIBLE : View.GONE);
    mediaCardButton.setText(card != null && card.getButton() != null ? card.getButton().getTitle() : null);
    getRoot().setContentDescription(mCardDescription);
  }
}
