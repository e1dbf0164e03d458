/*
 * Backs the past-due message row and wires it through a clickable binder. A bind stores the
 * PastDueViewHolder, then passes the presenter, this view, the holder and the position to a
 * ClickableComponentViewBinder. setTitleText writes the past-due message into the stored holder.
 * The same binder object is returned by getComponentViewBinder.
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

public class PastDueViewBinder implements ComponentView<PastDueViewHolder> {

    private PastDueViewHolder viewHolder;
    /**
     * Created once per view object and shared by all binds. The raw type is what lets it be
     * returned as ComponentViewBinder<PastDueViewHolder>.
     */
    private final ComponentViewBinder binder = new ClickableComponentViewBinder();

    @Override
    public PastDueViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public PastDueViewHolder onCreateViewHolder(final ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new PastDueViewHolder(inflate);
    }

    @Override
    public void setViewHolder(final PastDueViewHolder viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    /**
     * Sets the past-due message view, despite the title name. It needs a prior bind, or the null
     * field throws NullPointerException.
     */
    public void setTitleText(final CharSequence text) {
        viewHolder.getPastDueMessage().setText(text);
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof PastDueViewHolder)) {
            throw new IllegalArgumentException("You can only attach PastDueComponentViewHolder to this view object");
        }

        // Assigned before the delegate runs, so the stored holder matches the one passed to bind.
        viewHolder = (PastDueViewHolder) holder;

        binder.bind(presenter, this, viewHolder, position);
    }

    @Override
    public int getViewType() {
        return R.layout.past_due;
    }

    @Override
    public ComponentViewBinder<PastDueViewHolder> getComponentViewBinder() {
        return binder;
    }
}
