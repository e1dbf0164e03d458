/*
 * Supplies a plain text row: onCreateViewHolder inflates the plain_text layout into a
 * ContentViewHolder, onBindViewHolder keeps the holder being bound, and setFirstText writes into
 * its content view. The stored holder is null until the first bind, so text can only be set
 * afterwards.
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

public class PlainTextView implements ComponentView<ContentViewHolder> {

    /**
     * Shared by every row this object binds: each bind replaces it, so setFirstText reaches only
     * the latest row.
     */
    private ContentViewHolder viewHolder;

    public PlainTextView() {
    }

    @Override
    public int getViewType() {
        return R.layout.plain_text;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public ContentViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(ContentViewHolder viewHolder) {

    }

    @Override
    public ComponentViewBinder<ContentViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        if (!(viewHolderParam instanceof ContentViewHolder)) {
            throw new IllegalArgumentException("You can only attach PlainTextViewHolder to this view object");
        }
        viewHolder = (ContentViewHolder) viewHolderParam;
    }

    //region text
    public void setFirstText(final CharSequence text) {
        // Takes a CharSequence, so styled text such as a Spanned keeps its spans.
        viewHolder.getContent().setText(text);
    }
    //endregion

}
