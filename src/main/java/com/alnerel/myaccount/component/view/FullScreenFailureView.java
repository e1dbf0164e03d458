/*
 * Supplies a full-screen error row over a ButtonViewHolder: onCreateViewHolder inflates the error
 * layout, onBindViewHolder keeps the bound holder, and three setters write its button label, title
 * and message. The setters work only after a bind, since until then the stored holder is null.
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

public class FullScreenFailureView implements ComponentView<ButtonViewHolder> {

    private ButtonViewHolder viewHolder;

    public FullScreenFailureView() {
    }

    @Override
    public int getViewType() {
        return R.layout.full_screen_error;
    }

    @Override
    public ButtonViewHolder onCreateViewHolder(ViewGroup parent) {
        // Each call inflates a fresh layout; RecyclerView calls this only when no recycled holder
        // of this view type is available.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ButtonViewHolder(view);
    }

    @Override
    public ButtonViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(ButtonViewHolder viewHolder) {

    }

    @Override
    public ComponentViewBinder<ButtonViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        if (!(viewHolderParam instanceof ButtonViewHolder)) {
            throw new IllegalArgumentException("You can only attach FullScreenFailureViewHolder to this view object");
        }
        viewHolder = (ButtonViewHolder) viewHolderParam;
    }

    //region text
    public void setFirstText(final CharSequence text) {
        // The ordinals map to fixed children: first is the button, second the title and third the
        // message.
        viewHolder.getButton().setText(text);
    }

    public void setSecondText(final CharSequence text) {
        viewHolder.getTitle().setText(text);
    }

    public void setThirdText(final CharSequence text) {
        viewHolder.getMessage().setText(text);
    }
    //endregion

}
