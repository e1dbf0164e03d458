/*
 * Gives a RecyclerView the upgrade fee waived row. It inflates the layout into an EmptyViewHolder5
 * and records the bound holder, but has no methods that change the row, so the row shows only what
 * its layout defines.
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

public class UpgradeFeeWaivedView implements ComponentView<EmptyViewHolder5> {

    /**
     * Holds the holder from the latest onBindViewHolder; setViewHolder does not write it.
     */
    private EmptyViewHolder5 viewHolder;

    @Override
    public EmptyViewHolder5 getViewHolder(){
        return viewHolder;
    }

    @Override
    public EmptyViewHolder5 onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        // Inflated against the parent for its layout params, with attachToRoot false so
        // RecyclerView can add the row itself.
        return new EmptyViewHolder5(view);
    }

    @Override
    public void setViewHolder(EmptyViewHolder5 viewHolder) {

    }


    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // Any holder that is not an EmptyViewHolder5 raises IllegalArgumentException, so a view
        // type paired with the wrong holder fails at bind time.
        if(viewHolder instanceof EmptyViewHolder5) {
            this.viewHolder = (EmptyViewHolder5) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach UpgradeFeeWaivedViewHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<EmptyViewHolder5> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.upgrade_fee_waived;
    }
}
