/*
 * Produces a section header for a statement list. A TitleViewHolder3 is created over the
 * statement_section_header layout and stored by onBindViewHolder. setTitleText then puts text into
 * its title view, so a bind must come before the text is set.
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

public class StatementSectionHeaderViewBinder implements ComponentView<TitleViewHolder3> {

    private TitleViewHolder3 viewHolder;

    @Override
    public TitleViewHolder3 getViewHolder() {
        return viewHolder;
    }

    @Override
    public TitleViewHolder3 onCreateViewHolder(final ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the view gets its layout params.
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TitleViewHolder3(inflate);
    }

    @Override
    public void setViewHolder(final TitleViewHolder3 viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    /**
     * Writes to the title of the last bound holder. Calling this before any bind throws
     * NullPointerException on the null field.
     */
    public void setTitleText(final CharSequence text) {
        viewHolder.getTitleView().setText(text);
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof TitleViewHolder3)) {
            throw new IllegalArgumentException("You can only attach StatementSectionHeaderViewHolder to this view object");
        }

        viewHolder = (TitleViewHolder3) holder;
    }

    @Override
    public int getViewType() {
        return R.layout.statement_section_header;
    }

    @Override
    public ComponentViewBinder<TitleViewHolder3> getComponentViewBinder() {
        return null;
    }
}
