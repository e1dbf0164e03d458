/*
 * Supplies a caption row for a RecyclerView-based component list: onCreateViewHolder inflates the
 * caption layout into a TextViewHolder, onBindViewHolder records the holder being bound, and
 * setFirstText writes into that holder's text view. The stored holder is null until the first
 * bind, so text can only be set after onBindViewHolder has run for this view.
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

public class CaptionView implements ComponentView<TextViewHolder> {

    private TextViewHolder viewHolder;

    public CaptionView() {
    }

    @Override
    public int getViewType() {
        // The layout resource id doubles as the view type, so every row built from this layout
        // shares one type and can reuse the same holders.
        return R.layout.caption;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public TextViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(TextViewHolder viewHolder) {

    }

    @Override
    public ComponentViewBinder<TextViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        if (!(viewHolderParam instanceof TextViewHolder)) {
            throw new IllegalArgumentException("You can only attach CaptionViewHolder to this view object");
        }
        viewHolder = (TextViewHolder) viewHolderParam;
    }

    //region text
    public void setFirstText(final CharSequence text) {
        viewHolder.getTextView().setText(text);
    }
    //endregion

}
