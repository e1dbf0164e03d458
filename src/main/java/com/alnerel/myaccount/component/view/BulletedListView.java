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
 * Bulleted list row with three items, bound to an IconLinkViewHolder: first→getIcon,
 * second→getLink, third→getTitle.
 */
public class BulletedListView implements ComponentView<IconLinkViewHolder> {

    private IconLinkViewHolder viewHolder;

    @Override
    public IconLinkViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(IconLinkViewHolder viewHolder) {

    }

    @Override
    public int getViewType() {
        return R.layout.bulleted_list;
    }

    @Override
    public IconLinkViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new IconLinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        if (!(componentViewHolder instanceof IconLinkViewHolder)) {
            throw new IllegalArgumentException(
                    "You can only attach BulletedListViewHolder to this view object");
        }

        viewHolder = (IconLinkViewHolder) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<IconLinkViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * GONE frees the item's space in the row, unlike INVISIBLE.
     */
    public void hideFirstItem() {
        viewHolder.getIcon().setVisibility(View.GONE);
    }

    public void hideSecondItem() {
        viewHolder.getLink().setVisibility(View.GONE);
    }

    public void hideThirdItem() {
        viewHolder.getTitle().setVisibility(View.GONE);
    }

    /**
     * Only the second item has a text setter; the first and third show layout content.
     */
    public void setSecondItemText(CharSequence text) {
        viewHolder.getLink().setText(text);
    }

    /**
     * Each show method undoes only its matching hide, so recycled rows keep other items'
     * visibility.
     */
    public void showFirstItem() {
        viewHolder.getIcon().setVisibility(View.VISIBLE);
    }

    public void showSecondItem() {
        viewHolder.getLink().setVisibility(View.VISIBLE);
    }

    public void showThirdItem() {
        viewHolder.getTitle().setVisibility(View.VISIBLE);
    }
}
