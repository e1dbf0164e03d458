/*
 * Holds the views of the live agent chat screen, two nested bindings for the live agent banner and
 * the no-network banner, and the view model that LiveAgentChatBindingImpl binds to them. The
 * nested fields are binding objects, not views: their roots are reached through getRoot, and they
 * receive the same view model and lifecycle owner as this binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.comcast.aiq.xa.view.MessageView;
import com.comcast.aiq.xa.viewmodel.XaViewModel;

/**
 * Ui class for live agent chat screen.
 */
public abstract class LiveAgentChatBinding extends ViewDataBinding {
  // View Model
  protected XaViewModel viewModel;
  // Start of views
  public final LinearLayout chatLayout;
  public final LiveAgentBannerBinding liveAgentBanner;
  public final ConstraintLayout contentLayout;
  public final EditText messageInput;
  public final SwipeRefreshLayout refreshLayout;
  public final MessageView messageView;
  public final CoordinatorLayout coordinatorLayout;
  public final ConstraintLayout emptyStateLayout;
  public final BannerBinding noNetworkBanner;
  public final ImageButton sendButton;
  // End of views

  protected LiveAgentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatLayout, SwipeRefreshLayout refreshLayout,
      CoordinatorLayout coordinatorLayout, EditText messageInput,
      ConstraintLayout emptyStateLayout, ConstraintLayout contentLayout,
      LiveAgentBannerBinding liveAgentBanner, MessageView messageView,
      BannerBinding noNetworkBanner, ImageButton sendButton) {
    // The arguments arrive in a different order from the field declarations; the subclass supplies
    // them by position from its binding array.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.refreshLayout = refreshLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.messageInput = messageInput;
    this.emptyStateLayout = emptyStateLayout;
    this.contentLayout = contentLayout;
    this.liveAgentBanner = liveAgentBanner;
    this.messageView = messageView;
    this.noNetworkBanner = noNetworkBanner;
    this.sendButton = sendButton;
  }

  /**
   * The implementation stores the model and also hands it to both nested banner bindings during
   * its rebind.
   */
  public abstract void setViewModel(XaViewModel viewModel);

}
