/*
 * Drives an expandable header row backed by a CaretViewHolder2, with a caret, a subtitle and a
 * cost field. onBindViewHolder stores the bound holder, and the visibility and text methods change
 * that holder's widgets. "Secondary" is split across two widgets: its show and hide methods toggle
 * the caret, while setSecondaryText writes the cost. "Tertiary" covers the subtitle for both
 * visibility and text.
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

public class ExpandableHeaderView implements ComponentView<CaretViewHolder2> {

    /**
     * Assigned by onBindViewHolder alone and null until then.
     */
    private CaretViewHolder2 viewHolder;

    @Override
    public CaretViewHolder2 getViewHolder(){
        return viewHolder;
    }

    /**
     * GONE takes the caret out of layout rather than just hiding it; the cost keeps whatever text
     * it had.
     */
    public void hideSecondary() {
        viewHolder.getCaret().setVisibility(View.GONE);
    }

    public void showSecondary() {
        viewHolder.getCaret().setVisibility(View.VISIBLE);
    }

    public void hideTertiary() {
        viewHolder.getSubtitle().setVisibility(View.GONE);
    }

    public void showTertiary() {
        viewHolder.getSubtitle().setVisibility(View.VISIBLE);
    }

    @Override
    public CaretViewHolder2 onCreateViewHolder(ViewGroup viewGroup) {
        // Inflated against the parent for layout params, but not attached, since RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new CaretViewHolder2(view);
    }

    @Override
    public void setViewHolder(CaretViewHolder2 viewHolder) {

    }


    /**
     * Writes the cost field, not the caret that hideSecondary and showSecondary control.
     */
    public void setSecondaryText(CharSequence text) {
        viewHolder.getCost().setText(text);
    }

    public void setTertiaryText(CharSequence text) {
        viewHolder.getSubtitle().setText(text);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // Any holder that is not a CaretViewHolder2 raises IllegalArgumentException, so the field
        // always has the expected type.
        if(viewHolder instanceof CaretViewHolder2) {
            this.viewHolder = (CaretViewHolder2) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach ExpandableHeaderViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<CaretViewHolder2> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.expandable_header;
    }
}
