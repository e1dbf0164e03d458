/*
 * Binds the business header layout to the blueprint ComponentView contract. onCreateViewHolder
 * inflates the layout named by getViewType into an AccountHeaderViewHolder, and onBindViewHolder
 * keeps the holder it receives in a field. The six text setters write through that stored holder.
 * They may only run after onBindViewHolder, because before it the field is null and any setter
 * throws NullPointerException.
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

public class AccountSettingsBusinessHeaderView implements
        ComponentView<AccountHeaderViewHolder> {

    /**
     * Null until the first onBindViewHolder and replaced on each rebind, so the setters always act
     * on the most recently bound row.
     */
    private AccountHeaderViewHolder viewHolder;

    @Override
    public ComponentViewBinder<AccountHeaderViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public AccountHeaderViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public AccountHeaderViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing the
        // parent still lets the layout parameters resolve against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                getViewType(), viewGroup, false);
        return new AccountHeaderViewHolder(view);
    }

    @Override
    public void setViewHolder(AccountHeaderViewHolder accountHeaderViewHolder) {

    }

    /**
     * Each setter changes only one holder view, and the name of the setter and the name of the
     * holder getter it calls do not correspond, so check the getter before changing a setter.
     */
    public void setNameText(CharSequence text) {
        viewHolder.getAccountNumberLabel().setText(text);
    }

    public void setTitleText(CharSequence text) {
        viewHolder.getAccountNumber().setText(text);
    }
    public void setEmailText(CharSequence text) {
        viewHolder.getHeaderLabel().setText(text);
    }
    public void setPhoneText(CharSequence text) {
        viewHolder.getHeaderName().setText(text);
    }
    public void setAddressText(CharSequence text) {
        viewHolder.getNameLabel().setText(text);
    }
    public void setTypeText(CharSequence text) {
        viewHolder.getName().setText(text);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter,
                                 RecyclerView.ViewHolder viewHolder, int i) {
        // Checks the type before the cast, so a mismatched holder fails with
        // IllegalArgumentException and a message instead of a ClassCastException.
        if (!(viewHolder instanceof AccountHeaderViewHolder)) {
            throw new IllegalArgumentException("You can only attach " +
                    "AccountSettingsBusinessHeaderViewHolder to this view object");
        }
        this.viewHolder = (AccountHeaderViewHolder) viewHolder;
    }

    @Override
    public int getViewType() {
        return R.layout.account_settings_business_header;
    }
}
