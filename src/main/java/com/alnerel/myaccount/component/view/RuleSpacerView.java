/*
 * Draws a vertical spacer row with a rule in a RecyclerView component list from the
 * vertical_rule_spacer layout. After onBindViewHolder stores the RuleViewHolder, the color setters
 * and showBottomRule act on it; called earlier, they throw NullPointerException.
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

public class RuleSpacerView implements ComponentView<RuleViewHolder> {

    private RuleViewHolder viewHolder;

    @Override
    public RuleViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(RuleViewHolder viewHolder) {

    }

    @Override
    public int getViewType() {
        return R.layout.vertical_rule_spacer;
    }

    @Override
    public RuleViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new RuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        if (!(componentViewHolder instanceof RuleViewHolder)) {
            throw new IllegalArgumentException(
                    "You can only attach RuleSpacerViewHolder to this view object");
        }

        viewHolder = (RuleViewHolder) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<RuleViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Takes a packed ARGB color int, not a color resource id; for example 0xFFFFFFFF paints opaque
     * white. The top color is applied to the holder's item container.
     */
    public void setTopBackgroundColor(int color) {
        viewHolder.getItemContainer().setBackgroundColor(color);
    }

    /**
     * The bottom color is painted on the rule view itself, so it shows only while the rule is
     * visible.
     */
    public void setBottomBackgroundColor(int color) {
        viewHolder.getRule().setBackgroundColor(color);
    }

    /**
     * Nothing in this class hides the rule, so a recycled holder keeps whatever visibility it
     * already had.
     */
    public void showBottomRule() {
        viewHolder.getRule().setVisibility(View.VISIBLE);
    }
}
