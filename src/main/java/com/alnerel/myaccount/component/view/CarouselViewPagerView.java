/*
 * Supplies a carousel pager row: onCreateViewHolder inflates the carousel layout into a
 * ViewPagerViewHolder, and onBindViewHolder keeps the holder last bound so getViewHolder can
 * return it. No binder is supplied, and nothing else is written into the holder here.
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

public class CarouselViewPagerView implements ComponentView<ViewPagerViewHolder> {

    private ViewPagerViewHolder viewHolder;

    public CarouselViewPagerView() {
    }

    @Override
    public int getViewType() {
        return R.layout.carousel_view_pager;
    }

    @Override
    public ViewPagerViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item itself; the parent is
        // passed only so its layout params apply to the inflated root.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ViewPagerViewHolder(view);
    }

    @Override
    public ViewPagerViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(ViewPagerViewHolder viewHolder) {

    }

    @Override
    public ComponentViewBinder<ViewPagerViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        // Any other holder type is rejected before the field changes, so a wrong holder never
        // replaces the stored one.
        if (!(viewHolderParam instanceof ViewPagerViewHolder)) {
            throw new IllegalArgumentException("You can only attach SharedDataPlanPagerViewHolder to this view object");
        }
        viewHolder = (ViewPagerViewHolder) viewHolderParam;
    }

}
