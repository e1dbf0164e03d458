/*
 * Drives one list row: onCreateViewHolder inflates the account_settings_item layout into a
 * TitleSubtitleHolder, and onBindViewHolder keeps the bound holder so the show, hide and set
 * methods can reach its views. Those methods dereference the stored holder, so each one must
 * follow a bind. Title calls act on the holder's additional-info view, description calls act on
 * its subtitle view, and setValueText writes its title view.
 */
package com.alnerel.myaccount.component.view;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class AccountSettingsItemView implements ComponentView<TitleSubtitleHolder> {

    /**
     * Null until the first onBindViewHolder and replaced on every rebind, so the setters change
     * only the most recently bound row.
     */
    private TitleSubtitleHolder viewHolder;


    @Override
    public TitleSubtitleHolder getViewHolder() {
        return viewHolder;
    }

    public void hideTitle() {
        // GONE removes the view from layout so it takes no space, and showTitle undoes it.
        viewHolder.getAdditionalInfo().setVisibility(GONE);
    }

    public void showTitle() {
        viewHolder.getAdditionalInfo().setVisibility(VISIBLE);
    }

    public void hideDescription() {
        viewHolder.getSubtitle().setVisibility(GONE);
    }

    public void showDescription() {
        viewHolder.getSubtitle().setVisibility(VISIBLE);
    }

    @Override
    public TitleSubtitleHolder onCreateViewHolder(ViewGroup parent) {
        // The layout id from getViewType is inflated with attachToRoot false, which leaves
        // attaching the row to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TitleSubtitleHolder(itemView);
    }

    @Override
    public void setViewHolder(TitleSubtitleHolder viewHolder) {
        // no-op
    }

    public void setTitleText(CharSequence text) {
        viewHolder.getAdditionalInfo().setText(text);
    }

    public void setDescriptionText(CharSequence text) {
        viewHolder.getSubtitle().setText(text);
    }

    public void setValueText(CharSequence text) {
        viewHolder.getTitle().setText(text);

    }

    @Override
    public ComponentViewBinder<TitleSubtitleHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.account_settings_item;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        // Any other holder type fails fast with IllegalArgumentException and leaves the previously
        // stored holder in place.
        if (holder instanceof TitleSubtitleHolder) {
            viewHolder = (TitleSubtitleHolder) holder;
        } else {
            throw new IllegalArgumentException("You can only attach AccountSettingsItemViewHolder to this view object");
        }
    }
}
