package com.alnerel.myaccount.component.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class LegalFooterView implements ComponentView<FooterViewHolder> {

    private FooterViewHolder viewHolder;

    @Override
    public FooterViewHolder getViewHolder() {
        return this.viewHolder;
    }

    @Override
    public FooterViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new FooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FooterViewHolder) {
            // Rejecting other holder types keeps this field either null or a
            // FooterViewHolder.
            this.viewHolder = (FooterViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach FooterViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<FooterViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void setViewHolder(FooterViewHolder viewHolder) {

    }

    /**
     * The same layout id serves both as the RecyclerView view type and as the resource that
     * onCreateViewHolder inflates.
     */
    @Override
    public int getViewType() {
        return R.layout.legal_footer;
    }

    /**
     * Dereferences the holder, so it throws if no bind has happened yet.
     */
    public void setLegalText(CharSequence text) {
        viewHolder.getCopyright().setText(text);
    }

    public void setDisclaimerText(CharSequence text) {
        viewHolder.getVersion().setText(text);
    }
}
