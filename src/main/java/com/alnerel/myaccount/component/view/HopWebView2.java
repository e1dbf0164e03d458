/*
 * Binds a list item whose only controlled part is an error view. onCreateViewHolder inflates the
 * layout from getViewType into a WebViewHolder, and onBindViewHolder stores it. The primary
 * methods show, hide or fill that error view. They throw NullPointerException if no holder has
 * been bound yet.
 */
package com.alnerel.myaccount.component.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class HopWebView2 implements ComponentView<WebViewHolder> {
  private WebViewHolder viewHolder;

  public HopWebView2() {
  }

  @Override
  public WebViewHolder getViewHolder() {
    return viewHolder;
  }

    /**
     * Primary, for both visibility and text, is the error view. GONE also removes the space it
     * takes in layout.
     */
    public void hidePrimary() {
        viewHolder.getError().setVisibility(View.GONE);
    }

    public void showPrimary() {
        viewHolder.getError().setVisibility(View.VISIBLE);
    }

  @Override
  public WebViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new WebViewHolder(view);
    }

    public void setPrimaryText(CharSequence primaryText) {
        viewHolder.getError().setText(primaryText);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Only a WebViewHolder is kept; anything else throws and the old holder remains.
        if (viewHolder instanceof WebViewHolder) {
            this.viewHolder = (WebViewHolder) viewHolder;
            return;
        }

        throw new IllegalArgumentException("You can only attach HopWebViewHolder to this view object");
    }

  @Override
  public void setViewHolder(WebViewHolder webViewHolder) {

  }

  @Override
  public ComponentViewBinder<WebViewHolder> getComponentViewBinder() {
    return null;
  }

  @Override
  public int getViewType() {
    return R.layout.hosted_order_page_web_form;
  }
}
