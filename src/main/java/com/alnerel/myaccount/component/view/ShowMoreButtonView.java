/*
 * Provides a show-more button item. onCreateViewHolder inflates the layout from getViewType into a
 * ButtonHolder, and onBindViewHolder keeps the bound holder for getViewHolder. The class itself
 * sets no text or visibility on the button.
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

public class ShowMoreButtonView implements ComponentView<ButtonHolder> {
    /**
     * Null until the first accepted bind.
     */
    private ButtonHolder viewHolder;

    public ShowMoreButtonView() {
    }

    @Override
    public ButtonHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public ButtonHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ButtonHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Any holder other than a ButtonHolder throws; presenter and position are unused.
        if (viewHolder instanceof ButtonHolder) {
            this.viewHolder = (ButtonHolder) viewHolder;
            return;
        }

        throw new IllegalArgumentException("You can only attach ShowMoreArticlesViewHolder to this view object");
    }

    @Override
    public void setViewHolder(ButtonHolder buttonHolder) {

    }

    @Override
    public ComponentViewBinder<ButtonHolder> getComponentViewBinder() {
        // Returns null: no binder.
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.show_more_button;
    }
}
