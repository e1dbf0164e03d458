/*
 * Fills a paired-device row built on a CtaHolder. onCreateViewHolder inflates the layout from
 * getViewType, onBindViewHolder stores the holder, and setSecondaryText writes its title. The
 * title setter throws NullPointerException if called before any bind, because the field starts
 * null.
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

public class PairedDeviceInfoView implements ComponentView<CtaHolder> {
    private CtaHolder viewHolder;

    public PairedDeviceInfoView() {
    }

    @Override
    public CtaHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public CtaHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new CtaHolder(view);
    }

    /**
     * Secondary maps to the holder's title; this class has no primary setter.
     */
    public void setSecondaryText(CharSequence secondaryText) {
        viewHolder.getTitle().setText(secondaryText);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Only a CtaHolder is stored; other types throw and the previous holder stays.
        if (viewHolder instanceof CtaHolder) {
            this.viewHolder = (CtaHolder) viewHolder;
            return;
        }

        throw new IllegalArgumentException("You can only attach PairedDeviceInfoViewHolder to this view object");
    }

    @Override
    public void setViewHolder(CtaHolder ctaHolder) {

    }

    @Override
    public ComponentViewBinder<CtaHolder> getComponentViewBinder() {
        // Returns null; no binder is provided.
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.paired_device_info;
    }
}
