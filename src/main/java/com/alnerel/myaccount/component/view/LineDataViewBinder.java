/*
 * Binds a line's data-usage row and wires it through a clickable binder. onBindViewHolder
 * type-checks and stores the UserAvatarViewHolder, then hands the presenter, this view, the holder
 * and the position to a ClickableComponentViewBinder. The hide, show and text methods change the
 * stored holder's additional-info, data-usage, progress and subtitle views, hiding with GONE.
 * getComponentViewBinder exposes the same binder instance used during binding.
 */
package com.alnerel.myaccount.component.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ClickableComponentViewBinder;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class LineDataViewBinder implements ComponentView<UserAvatarViewHolder> {

    private UserAvatarViewHolder viewHolder;
    /**
     * One binder per view object, created with it and reused for every bind of every holder. The
     * raw type lets getComponentViewBinder return it under the generic type through an unchecked
     * conversion.
     */
    private final ComponentViewBinder binder = new ClickableComponentViewBinder();

    @Override
    public UserAvatarViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public UserAvatarViewHolder onCreateViewHolder(final ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new UserAvatarViewHolder(inflate);
    }

    @Override
    public void setViewHolder(final UserAvatarViewHolder viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    public void hideFirst() {
        viewHolder.getAdditionalInfo().setVisibility(View.GONE);
    }

    /**
     * Changes the usage text only. Visibility is handled separately by hideSecond and showSecond.
     */
    public void setSecondText(final CharSequence text) {
        viewHolder.getDataUsage().setText(text);
    }

    public void hideSecond() {
        viewHolder.getDataUsage().setVisibility(View.GONE);
    }

    public void showSecond() {
        viewHolder.getDataUsage().setVisibility(View.VISIBLE);
    }

    /**
     * GONE removes the progress view's space, so the row closes up around it.
     */
    public void hideThird() {
        viewHolder.getProgress().setVisibility(View.GONE);
    }

    public void showThird() {
        viewHolder.getProgress().setVisibility(View.VISIBLE);
    }

    public void setFourthText(final CharSequence text) {
        viewHolder.getSubtitle().setText(text);
    }

    public void hideFourth() {
        viewHolder.getSubtitle().setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof UserAvatarViewHolder)) {
            throw new IllegalArgumentException("You can only attach LineDataViewHolder to this view object");
        }

        // The field is set before delegating, so getViewHolder already returns this holder if the
        // binder reads back through the view during bind.
        viewHolder = (UserAvatarViewHolder) holder;

        // Passes this object as the view, together with the holder and the row's adapter position.
        binder.bind(presenter, this, viewHolder, position);
    }

    @Override
    public int getViewType() {
        return R.layout.line_data;
    }

    @Override
    public ComponentViewBinder<UserAvatarViewHolder> getComponentViewBinder() {
        return binder;
    }
}
