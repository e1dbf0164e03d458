/*
 * Inflates the announcement_pager layout into a PagerViewHolder for a RecyclerView and lets a
 * presenter show or hide its dismiss-all control. onCreateViewHolder builds the holder without
 * keeping it. onBindViewHolder type-checks the holder and stores it in viewHolder, which the show
 * and hide methods then use, so those methods must run after a bind.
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

/**
 * Announcement Pager View
 */
public class AnnouncementPagerView2 implements ComponentView<PagerViewHolder> {
    /**
     * Null until the first onBindViewHolder, and afterwards the most recently bound holder,
     * because setViewHolder ignores its argument.
     */
    private PagerViewHolder viewHolder;

    public void hideFirstElement() {
        // GONE also frees the control's layout space, unlike INVISIBLE.
        viewHolder.getDismissAll().setVisibility(View.GONE);
    }

    public void showFirstElement() {
        viewHolder.getDismissAll().setVisibility(View.VISIBLE);
    }

    @Override
    public PagerViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(PagerViewHolder viewHolder) {

    }

    @Override
    public PagerViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new PagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof PagerViewHolder)) {
            throw new IllegalArgumentException("You can only attach AnnouncementPagerViewHolder to this view object");
        }

        this.viewHolder = (PagerViewHolder) holder;
    }

    @Override
    public ComponentViewBinder<PagerViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.announcement_pager;
    }


}
