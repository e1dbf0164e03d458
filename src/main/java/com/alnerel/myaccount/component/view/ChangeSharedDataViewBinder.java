/*
 * Drives the change-shared-data row. A SharedDataViewHolder is built over the inflated
 * change_shared_data layout, and onBindViewHolder records it after checking its type. setTitleText
 * then fills that holder's title. Calls must run in that order, because the title setter reads the
 * recorded holder.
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

public class ChangeSharedDataViewBinder implements ComponentView<SharedDataViewHolder> {

    private SharedDataViewHolder viewHolder;

    @Override
    public SharedDataViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public SharedDataViewHolder onCreateViewHolder(final ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new SharedDataViewHolder(inflate);
    }

    @Override
    public void setViewHolder(final SharedDataViewHolder viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    /**
     * Writes to the title of whichever holder was bound last. Before any bind the field is null,
     * and this call throws NullPointerException.
     */
    public void setTitleText(final CharSequence text) {
        viewHolder.getChangeSharedDataTitle().setText(text);
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof SharedDataViewHolder)) {
            throw new IllegalArgumentException("You can only attach ChangeSharedDataViewHolder to this view object");
        }

        viewHolder = (SharedDataViewHolder) holder;
    }

    @Override
    public int getViewType() {
        return R.layout.change_shared_data;
    }

    /**
     * Returns null, so no separate ComponentViewBinder is attached, and binding does nothing
     * beyond storing the holder.
     */
    @Override
    public ComponentViewBinder<SharedDataViewHolder> getComponentViewBinder() {
        return null;
    }
}
