/*
 * Inflates the contact_info_view layout into a ContactEditViewHolder and exposes paired show and
 * hide calls for its cancel, edit and save buttons. onBindViewHolder is the only place the holder
 * is kept, so every visibility call needs a prior bind and acts on the last bound holder. Each
 * pair toggles one button, and nothing here keeps the three consistent with each other, so a
 * caller switching modes must flip each button itself.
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
 * Contact Info Card View
 */
public class ContactInfoView implements ComponentView<ContactEditViewHolder> {
    private ContactEditViewHolder viewHolder;


    /**
     * Throws NullPointerException if called before any bind, because viewHolder starts null.
     */
    public void hideFirstElement() { viewHolder.getCancelButton().setVisibility(View.GONE); }

    public void showFirstElement() { viewHolder.getCancelButton().setVisibility(View.VISIBLE); }


    public void hideSecondElement() { viewHolder.getEditButton().setVisibility(View.GONE); }

    public void showSecondElement() { viewHolder.getEditButton().setVisibility(View.VISIBLE); }


    public void hideThirdElement() { viewHolder.getSaveButton().setVisibility(View.GONE); }

    public void showThirdElement() { viewHolder.getSaveButton().setVisibility(View.VISIBLE); }

    @Override
    public ContactEditViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(ContactEditViewHolder viewHolder) {
    }

    @Override
    public ContactEditViewHolder onCreateViewHolder(ViewGroup parent){
        // attachToRoot is false, so RecyclerView adds the row to parent rather than the inflater;
        // parent is still passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ContactEditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ContactEditViewHolder)) {
            throw new IllegalArgumentException("You can only attach ContactInfoViewHolder to this view object");
        }
        this.viewHolder = (ContactEditViewHolder) holder;
    }

    @Override
    public ComponentViewBinder<ContactEditViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.contact_info_view;
    }
}
