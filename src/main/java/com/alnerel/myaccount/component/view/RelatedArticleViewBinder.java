/*
 * Supplies the related-article item. onCreateViewHolder inflates related_article into a
 * TextItemViewHolder. onBindViewHolder checks the holder's type and keeps it so getViewHolder can
 * return it. This class writes no text into it.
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

public class RelatedArticleViewBinder implements ComponentView<TextItemViewHolder> {

    /**
     * Null until a bind, because setViewHolder ignores its argument.
     */
    private TextItemViewHolder viewHolder;

    @Override
    public TextItemViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public TextItemViewHolder onCreateViewHolder(final ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TextItemViewHolder(inflate);
    }

    @Override
    public void setViewHolder(final TextItemViewHolder viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof TextItemViewHolder)) {
            throw new IllegalArgumentException("You can only attach RelatedArticleViewHolder to this view object");
        }

        this.viewHolder = (TextItemViewHolder) holder;
    }

    /**
     * Returns the layout resource id, which serves as the item's view type and as the layout
     * inflated for new holders.
     */
    @Override
    public int getViewType() {
        return R.layout.related_article;
    }

    @Override
    public ComponentViewBinder<TextItemViewHolder> getComponentViewBinder() {
        return null;
    }
}
