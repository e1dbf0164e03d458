/*
 * Supplies a settings tab item row for a RecyclerView component list, inflating the
 * tab_settings_item layout into an IconTextViewHolder. onBindViewHolder checks the holder's class
 * and keeps it; nothing here sets text or an icon on it.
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

public class TabSettingsItemView implements ComponentView<IconTextViewHolder> {

    /**
     * Null until a bind; getViewHolder exposes the latest bound holder.
     */
    private IconTextViewHolder viewHolder;

    @Override
    public IconTextViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(IconTextViewHolder viewHolder) {

    }

    @Override
    public int getViewType() {
        // Doubles as the view type and as the inflated layout.
        return R.layout.tab_settings_item;
    }

    @Override
    public IconTextViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false, so RecyclerView, not the inflater, attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new IconTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        // Presenter and position are ignored.
        if (!(componentViewHolder instanceof IconTextViewHolder)) {
            throw new IllegalArgumentException(
                    "You can only attach TabSettingsItemViewHolder to this view object");
        }

        viewHolder = (IconTextViewHolder) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<IconTextViewHolder> getComponentViewBinder() {
        return null;
    }
}
