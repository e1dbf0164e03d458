/*
 * Fills a settings row that has a toggle switch. onCreateViewHolder inflates the layout from
 * getViewType into a SwitchRowHolder, onBindViewHolder stores it, and the two text setters write
 * its description and title. Nothing here reads or sets the switch state. Both setters depend on a
 * prior bind, because the field is null before it.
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

public class ToggleSwitchSettingsItemView implements ComponentView<SwitchRowHolder> {
    private SwitchRowHolder viewHolder;

    public ToggleSwitchSettingsItemView() {
    }

    @Override
    public SwitchRowHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public SwitchRowHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new SwitchRowHolder(view);
    }
  /**
   * Primary writes the description, while secondary writes the title.
   */
  public void setPrimaryText(CharSequence primaryText) {
    viewHolder.getDescription().setText(primaryText);
  }
    public void setSecondaryText(CharSequence secondaryText) {
        viewHolder.getTitle().setText(secondaryText);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of other types are rejected with IllegalArgumentException, and the stored one is
        // kept.
        if (viewHolder instanceof SwitchRowHolder) {
            this.viewHolder = (SwitchRowHolder) viewHolder;
            return;
        }

        throw new IllegalArgumentException("You can only attach ToggleSwitchSettingsItemViewHolder to this view object");
    }

    @Override
    public void setViewHolder(SwitchRowHolder switchRowHolder) {

    }

    @Override
    public ComponentViewBinder<SwitchRowHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.toggle_switch_settings_item;
    }
}
