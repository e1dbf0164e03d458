/*
 * Binds the detailed usage label layout to a LabelViewHolder2 and lets a caller set its label
 * text. onCreateViewHolder builds the holder from the inflated layout, onBindViewHolder keeps it,
 * and setPrimaryText then writes to the label of the row bound last.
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

public class DetailedUsageLabelView implements ComponentView<LabelViewHolder2> {

    /**
     * Null before the first bind; only onBindViewHolder assigns it.
     */
    private LabelViewHolder2 viewHolder;

    @Override
    public LabelViewHolder2 getViewHolder(){
        return viewHolder;
    }

    @Override
    public LabelViewHolder2 onCreateViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false, leaving RecyclerView to add the row to the list.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new LabelViewHolder2(view);
    }

    @Override
    public void setViewHolder(LabelViewHolder2 viewHolder) {

    }

    /**
     * Needs a prior onBindViewHolder, because it goes through the stored holder.
     */
    public void setPrimaryText(CharSequence text) {
        viewHolder.getLabel().setText(text);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // Other holder types are refused with IllegalArgumentException; presenter and position are
        // ignored.
        if(viewHolder instanceof LabelViewHolder2) {
            this.viewHolder = (LabelViewHolder2) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach DetailedUsageLabelViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<LabelViewHolder2> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.detailed_usage_label;
    }
}
