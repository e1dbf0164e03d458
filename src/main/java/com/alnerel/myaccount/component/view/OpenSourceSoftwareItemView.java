/*
 * Binds the open_source_software_item layout to a LicenseViewHolder and fills three texts through
 * the holder that onBindViewHolder keeps. The setters map by code, not by name: setTitleText fills
 * the license view, setLicenseText the name view, and setUrlText the version view. Each one reads
 * the kept holder, so it must follow a bind.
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

public class OpenSourceSoftwareItemView implements ComponentView<LicenseViewHolder> {

    /**
     * Null until the first bind, then replaced by each later bind.
     */
    private LicenseViewHolder viewHolder;

    @Override
    public LicenseViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public LicenseViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LicenseViewHolder(itemView);
    }

    /**
     * Ignores its argument, because binding happens only in onBindViewHolder.
     */
    @Override
    public void setViewHolder(LicenseViewHolder viewHolder) {
        // no-op
    }

    public void setTitleText(CharSequence text) {
        viewHolder.getLicense().setText(text);
    }

    public void setLicenseText(CharSequence text) {
        viewHolder.getName().setText(text);
    }

    public void setUrlText(CharSequence text) {
        viewHolder.getVersion().setText(text);
    }

    @Override
    public ComponentViewBinder<LicenseViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.open_source_software_item;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        // A holder of any other type throws IllegalArgumentException and the field keeps its old
        // value.
        if (holder instanceof LicenseViewHolder) {
            viewHolder = (LicenseViewHolder) holder;
        } else {
            throw new IllegalArgumentException("You can only attach OpenSourceSoftwareItemViewHolder to this view object");
        }
    }
}
