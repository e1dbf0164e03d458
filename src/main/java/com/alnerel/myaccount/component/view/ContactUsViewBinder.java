/*
 * Controls which parts of the contact-us row are shown. After onBindViewHolder stores the
 * type-checked ContactUsViewHolder, the numbered hide and show pairs toggle its call-us, heading,
 * subtitle, text-us and title views. Each pair acts on a single view, but the hide methods differ.
 * Some use INVISIBLE, which keeps the view's space in the layout, and others use GONE, which
 * removes it. Every toggle reads the stored holder, so it must come after a bind.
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

public class ContactUsViewBinder implements ComponentView<ContactUsViewHolder> {

    private ContactUsViewHolder viewHolder;

    @Override
    public ContactUsViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public ContactUsViewHolder onCreateViewHolder(final ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ContactUsViewHolder(inflate);
    }

    @Override
    public void setViewHolder(final ContactUsViewHolder viewHolder) {
        // The holder is taken in onBindViewHolder.
    }

    /**
     * INVISIBLE rather than GONE, so the call-us view keeps its space and the views laid out
     * around it do not shift.
     */
    public void hideFirst() {
        viewHolder.getCallUs().setVisibility(View.INVISIBLE);
    }

    public void showFirst() {
        viewHolder.getCallUs().setVisibility(View.VISIBLE);
    }

    /**
     * GONE collapses the heading, so the content next to it moves into its space.
     */
    public void hideSecond() {
        viewHolder.getHeading().setVisibility(View.GONE);
    }

    public void showSecond() {
        viewHolder.getHeading().setVisibility(View.VISIBLE);
    }

    /**
     * Uses INVISIBLE like hideFirst, so the subtitle's space is kept.
     */
    public void hideThird() {
        viewHolder.getSubtitle().setVisibility(View.INVISIBLE);
    }

    public void showThird() {
        viewHolder.getSubtitle().setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE again, so the text-us view's slot stays reserved.
     */
    public void hideFourth() {
        viewHolder.getTextUs().setVisibility(View.INVISIBLE);
    }

    public void showFourth() {
        viewHolder.getTextUs().setVisibility(View.VISIBLE);
    }

    /**
     * GONE, like hideSecond, so the title's space is removed.
     */
    public void hideFifth() {
        viewHolder.getTitle().setVisibility(View.GONE);
    }

    public void showFifth() {
        viewHolder.getTitle().setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(final ComponentPresenter presenter, final RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof ContactUsViewHolder)) {
            throw new IllegalArgumentException("You can only attach HorizontalContactUsViewHolder to this view object");
        }

        viewHolder = (ContactUsViewHolder) holder;
    }

    @Override
    public int getViewType() {
        return R.layout.contact_us;
    }

    @Override
    public ComponentViewBinder<ContactUsViewHolder> getComponentViewBinder() {
        return null;
    }
}
