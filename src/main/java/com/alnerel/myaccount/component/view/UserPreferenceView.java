/*
 * Inflates the user_preference layout into a TextViewHolder2 and lets a presenter set the text of
 * its single text view. setFirstText reads the viewHolder field that only onBindViewHolder
 * assigns, so it needs a prior bind and writes to the last bound row.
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
 * User Preference Card View
 */
public class UserPreferenceView implements ComponentView<TextViewHolder2> {
    private TextViewHolder2 viewHolder;

    @Override
    public TextViewHolder2 getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(TextViewHolder2 viewHolder) {
    }

    @Override
    public TextViewHolder2 onCreateViewHolder(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TextViewHolder2(view);
    }

    /**
     * Throws NullPointerException if called before the first bind, since viewHolder starts null.
     */
    public void setFirstText(CharSequence text) { viewHolder.getTextView().setText(text); }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof TextViewHolder2)) {
            throw new IllegalArgumentException("You can only attach UserPreferenceViewHolder to this view object");
        }
        this.viewHolder = (TextViewHolder2) holder;
    }

    @Override
    public ComponentViewBinder<TextViewHolder2> getComponentViewBinder() {
        // Returns null: this view does its own binding in onBindViewHolder and supplies no
        // ComponentViewBinder.
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.user_preference;
    }
}
