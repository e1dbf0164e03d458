/*
 * Renders the detailed-usage header with a date-range label. onCreateViewHolder builds a
 * DateRangeViewHolder over the inflated layout, and onBindViewHolder keeps it. setLabelText or
 * hideLabel then change that holder's date-range view. Both label methods depend on a bind having
 * stored the holder first.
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

public class DetailedUsageHeaderViewBinder implements ComponentView<DateRangeViewHolder> {

    private DateRangeViewHolder viewHolder;

    @Override
    public DateRangeViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public DateRangeViewHolder onCreateViewHolder(final ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new DateRangeViewHolder(inflate);
    }

    @Override
    public void setViewHolder(final DateRangeViewHolder viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    /**
     * Fills the date-range text of the latest bound holder. It does not change visibility, so a
     * label hidden earlier stays hidden.
     */
    public void setLabelText(final CharSequence text) {
        viewHolder.getDateRange().setText(text);
    }

    /**
     * GONE removes the label's space from the header layout instead of leaving a blank gap.
     */
    public void hideLabel() {
        viewHolder.getDateRange().setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof DateRangeViewHolder)) {
            throw new IllegalArgumentException("You can only attach DetailedUsageHeaderViewHolder to this view object");
        }

        viewHolder = (DateRangeViewHolder) holder;
    }

    @Override
    public int getViewType() {
        return R.layout.detailed_usage_header;
    }

    @Override
    public ComponentViewBinder<DateRangeViewHolder> getComponentViewBinder() {
        return null;
    }
}
