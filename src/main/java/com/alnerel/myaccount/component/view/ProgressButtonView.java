/*
 * Inflates the progress_button layout into a ProgressButtonViewHolder and lets a presenter set the
 * button label and a progress description, and show or hide that description. The setters and
 * toggles reach the views through the viewHolder field assigned in onBindViewHolder, so they run
 * only after a bind and act on the last bound row.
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

/**
 * Progress Button View
 */
public class ProgressButtonView implements ComponentView<ProgressButtonViewHolder> {
    private ProgressButtonViewHolder viewHolder;

    /**
     * Only the description's visibility is controlled here; the button itself has no hide or show
     * call in this class.
     */
    public void hideThirdElement() {
        viewHolder.getProgressDescription().setVisibility(View.GONE);
    }

    public void showThirdElement() {
        viewHolder.getProgressDescription().setVisibility(View.VISIBLE);
    }


    @Override
    public ProgressButtonViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(ProgressButtonViewHolder viewHolder) {
    }

    @Override
    public ProgressButtonViewHolder onCreateViewHolder(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ProgressButtonViewHolder(view);
    }

    public void setFirstText(CharSequence text) { viewHolder.getButton().setText(text); }

    /**
     * Text and visibility are independent: setting text on a hidden description does not reveal
     * it.
     */
    public void setThirdText(CharSequence text) { viewHolder.getProgressDescription().setText(text); }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ProgressButtonViewHolder)) {
            throw new IllegalArgumentException("You can only attach ProgressButtonViewHolder to this view object");
        }
        this.viewHolder = (ProgressButtonViewHolder) holder;
    }

    @Override
    public ComponentViewBinder<ProgressButtonViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.progress_button;
    }
}
