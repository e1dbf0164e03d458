/*
 * Renders one list row from the account_settings_header layout, with three text fields: account
 * number, name and name description. onCreateViewHolder inflates the layout into an
 * AccountViewHolder, and onBindViewHolder keeps the bound holder in a field. setFirstText,
 * setSecondText and setThirdText write into that stored holder, so they work only after a bind.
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

public class AccountSettingsHeaderView implements ComponentView<AccountViewHolder> {

    /**
     * Set only by onBindViewHolder. It stays null until the first bind, and each later bind
     * replaces it with the holder RecyclerView passes in.
     */
    private AccountViewHolder viewHolder;

    @Override
    public AccountViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent supplies only layout parameters; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new AccountViewHolder(view);
    }

    public void setFirstText(CharSequence charSequence){
            viewHolder.getAccountNumber().setText(charSequence);
    }
public void setThirdText(CharSequence charSequence){
            viewHolder.getNameDescription().setText(charSequence);
    }
public void setSecondText(CharSequence charSequence){
            viewHolder.getName().setText(charSequence);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof AccountViewHolder)) {
            throw new IllegalArgumentException("You can only attach AccountSettingsHeaderViewHolder to this view object");
        }
        this.viewHolder = ((AccountViewHolder) viewHolder);
    }

    @Override
    public void setViewHolder(AccountViewHolder viewHolder) {
    }

    @Override
    public ComponentViewBinder<AccountViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.account_settings_header;
    }
}
