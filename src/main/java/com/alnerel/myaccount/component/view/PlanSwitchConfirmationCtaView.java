/*
 * Supplies a plan-switch confirmation call-to-action row for a RecyclerView component list,
 * inflating the switch_confirmation_cta layout into a CtaViewHolder2. onBindViewHolder only
 * validates and stores the holder; no method here changes the row's content.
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

public class PlanSwitchConfirmationCtaView implements ComponentView<CtaViewHolder2> {

    /**
     * Null until onBindViewHolder runs, so getViewHolder returns null before that.
     */
    private CtaViewHolder2 viewHolder;

    @Override
    public CtaViewHolder2 getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(CtaViewHolder2 viewHolder) {

    }

    @Override
    public int getViewType() {
        // One id serves both as the view type and as the layout inflated below.
        return R.layout.switch_confirmation_cta;
    }

    @Override
    public CtaViewHolder2 onCreateViewHolder(ViewGroup parent) {
        // Not attached to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new CtaViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        // Position and presenter are ignored; only the holder's class decides.
        if (!(componentViewHolder instanceof CtaViewHolder2)) {
            throw new IllegalArgumentException(
                    "You can only attach PlanSwitchConfirmationCtaViewHolder to this view object");
        }

        viewHolder = (CtaViewHolder2) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<CtaViewHolder2> getComponentViewBinder() {
        return null;
    }
}
