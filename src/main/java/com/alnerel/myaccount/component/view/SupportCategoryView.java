/*
 * Supplies a support category row over an ImageTextViewHolder: onCreateViewHolder inflates the
 * item_category layout, onBindViewHolder stores the holder, and setThirdText writes the category
 * name text. Only the third ordinal has a setter here, and this class touches none of the holder's
 * other children.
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

public class SupportCategoryView implements ComponentView<ImageTextViewHolder> {

    private ImageTextViewHolder viewHolder;

    public SupportCategoryView() {
    }

    @Override
    public int getViewType() {
        // The layout id is the view type, so this row shares holders only with other views that
        // inflate item_category.
        return R.layout.item_category;
    }

    @Override
    public ImageTextViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ImageTextViewHolder(view);
    }

    @Override
    public ImageTextViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(ImageTextViewHolder viewHolder) {

    }

    @Override
    public ComponentViewBinder<ImageTextViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        if (!(viewHolderParam instanceof ImageTextViewHolder)) {
            throw new IllegalArgumentException("You can only attach SupportCategoryViewHolder to this view object");
        }
        viewHolder = (ImageTextViewHolder) viewHolderParam;
    }

    //region text
    public void setThirdText(final CharSequence text) {
        // Valid only after a bind, since the holder field is null until onBindViewHolder stores
        // one.
        viewHolder.getNameText().setText(text);
    }

    //endregion

}
