/*
 * Fills a transaction detail footer built on a PaymentInfoHolder. onCreateViewHolder inflates the
 * layout from getViewType, onBindViewHolder stores the holder, and the ordinal methods set text,
 * an icon drawable or visibility on its children. Secondary is ccInfo, tertiary the header,
 * quaternary the icon and quinary paymentAuth; each has show, hide and content setters. Primary,
 * the account info, has only a text setter. All of these calls need a holder from an earlier bind.
 */
package com.alnerel.myaccount.component.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class TransactionDetailFooterView implements ComponentView<PaymentInfoHolder> {
    /**
     * Null until onBindViewHolder accepts a PaymentInfoHolder; all setters and toggles read it.
     */
    private PaymentInfoHolder viewHolder;

    public TransactionDetailFooterView() {
    }

    @Override
    public PaymentInfoHolder getViewHolder() {
        return viewHolder;
    }
    /**
     * GONE removes the child from layout rather than leaving an empty slot; show brings it back
     * with the content it last had.
     */
    public void hideSecondary() {
        viewHolder.getCcInfo().setVisibility(View.GONE);
    }

    public void showSecondary() {
        viewHolder.getCcInfo().setVisibility(View.VISIBLE);
    }

  public void hideTertiary() {
    viewHolder.getHeader().setVisibility(View.GONE);
  }

  public void showTertiary() {
    viewHolder.getHeader().setVisibility(View.VISIBLE);
  }

  public void hideQuaternary() {
    viewHolder.getIcon().setVisibility(View.GONE);
  }

  public void showQuaternary() {
    viewHolder.getIcon().setVisibility(View.VISIBLE);
  }

  public void hideQuinary() {
    viewHolder.getPaymentAuth().setVisibility(View.GONE);
  }

  public void showQuinary() {
    viewHolder.getPaymentAuth().setVisibility(View.VISIBLE);
  }

  @Override
  public PaymentInfoHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new PaymentInfoHolder(view);
    }

  public void setPrimaryText(CharSequence primaryText) {
    viewHolder.getAccountInfo().setText(primaryText);
  }
    public void setSecondaryText(CharSequence secondaryText) {
        viewHolder.getCcInfo().setText(secondaryText);
    }

  public void setTertiaryText(CharSequence tertiaryText) {
    viewHolder.getHeader().setText(tertiaryText);
  }

  /**
   * Quaternary is the icon, so its setter takes a Drawable instead of text.
   */
  public void setQuaternaryImage(Drawable quaternaryImage) {
    viewHolder.getIcon().setImageDrawable(quaternaryImage);
  }

  public void setQuinaryText(CharSequence quinaryText) {
    viewHolder.getPaymentAuth().setText(quinaryText);
  }

  @Override
  public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Other holder types throw IllegalArgumentException and leave the stored holder unchanged.
        if (viewHolder instanceof PaymentInfoHolder) {
            this.viewHolder = (PaymentInfoHolder) viewHolder;
            return;
        }

        throw new IllegalArgumentException("You can only attach TransactionDetailFooterViewHolder to this view object");
    }

    @Override
    public void setViewHolder(PaymentInfoHolder paymentInfoHolder) {

    }

    @Override
    public ComponentViewBinder<PaymentInfoHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.transaction_detail_footer;
    }
}
