/*
 * Drives a title card header row over a ProgressItemViewHolder: onCreateViewHolder inflates the
 * header layout, onBindViewHolder stores the bound holder, and the remaining methods set text or
 * toggle visibility on its children. The ordinals map to the same children in every method group:
 * first is the badge, second the divider, third the heading, fourth the icon, fifth the subtitle,
 * sixth title1 and seventh title2. Only first and third have text setters. Every method
 * dereferences the stored holder, so calls must follow a bind.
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

public class TitleCardHeaderView implements ComponentView<ProgressItemViewHolder> {

    private ProgressItemViewHolder viewHolder;

    public TitleCardHeaderView() {
    }

    @Override
    public int getViewType() {
        return R.layout.title_card_header;
    }

    @Override
    public ProgressItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ProgressItemViewHolder(view);
    }

    @Override
    public ProgressItemViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(ProgressItemViewHolder viewHolder) {

    }

    @Override
    public ComponentViewBinder<ProgressItemViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolderParam, int position) {
        if (!(viewHolderParam instanceof ProgressItemViewHolder)) {
            throw new IllegalArgumentException("You can only attach TitleCardHeaderViewHolder to this view object");
        }
        viewHolder = (ProgressItemViewHolder) viewHolderParam;
    }

    //region text
    public void setFirstText(final CharSequence text) {
        // Setting badge text does not change its visibility; a badge hidden by hideFirstView stays
        // hidden until showFirstView is called.
        viewHolder.getBadge().setText(text);
    }

    public void setThirdText(final CharSequence text) {
        viewHolder.getHeading().setText(text);
    }
    //endregion

    //region hide
    public void hideFirstView() {
        // GONE frees the child's space in the layout. RecyclerView reuses holders with their last
        // visibility, so each bind should set every child's visibility explicitly rather than only
        // hiding.
        viewHolder.getBadge().setVisibility(View.GONE);
    }

    public void hideSecondView() {
        viewHolder.getDivider().setVisibility(View.GONE);
    }

    public void hideThirdView() {
        viewHolder.getHeading().setVisibility(View.GONE);
    }

    public void hideFourthView() {
        viewHolder.getIcon().setVisibility(View.GONE);
    }

    public void hideFifthView() {
        viewHolder.getSubtitle().setVisibility(View.GONE);
    }

    public void hideSixthView() {
        viewHolder.getTitle1().setVisibility(View.GONE);
    }

    public void hideSeventhView() {
        viewHolder.getTitle2().setVisibility(View.GONE);
    }
    //endregion

    //region show
    public void showFirstView() {
        // VISIBLE restores a child that an earlier bind of a recycled holder may have set to GONE.
        viewHolder.getBadge().setVisibility(View.VISIBLE);
    }

    public void showSecondView() {
        viewHolder.getDivider().setVisibility(View.VISIBLE);
    }

    public void showThirdView() {
        viewHolder.getHeading().setVisibility(View.VISIBLE);
    }

    public void showFourthView() {
        viewHolder.getIcon().setVisibility(View.VISIBLE);
    }

    public void showFifthView() {
        viewHolder.getSubtitle().setVisibility(View.VISIBLE);
    }

    public void showSixthView() {
        viewHolder.getTitle1().setVisibility(View.VISIBLE);
    }

    public void showSeventhView() {
        viewHolder.getTitle2().setVisibility(View.VISIBLE);
    }
    //endregion

}
