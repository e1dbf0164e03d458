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
 * Name Entry Card View
 */
public class NameEntryCardView2 implements ComponentView<NameInputViewHolder> {
    /**
     * Assigned only in onBindViewHolder; the clear-button and error toggles throw
     * NullPointerException if used earlier.
     */
    private NameInputViewHolder viewHolder;


    /**
     * GONE removes the clear button from layout, so neighbouring views may shift; INVISIBLE would
     * keep its space.
     */
    public void hideFirstElement() { viewHolder.getClearFirstNameButton().setVisibility(View.GONE); }

    public void showFirstElement() { viewHolder.getClearFirstNameButton().setVisibility(View.VISIBLE); }


    public void hideSecondElement() { viewHolder.getClearLastNameButton().setVisibility(View.GONE); }

    public void showSecondElement() { viewHolder.getClearLastNameButton().setVisibility(View.VISIBLE); }


    public void hideFourthElement() { viewHolder.getFourthElement().setVisibility(View.GONE); }

    public void showFourthElement() { viewHolder.getFourthElement().setVisibility(View.VISIBLE); }


    /**
     * Controls the last-name error only; the first three toggles touch the two clear buttons and
     * the fourth element.
     */
    public void hideSixthElement() { viewHolder.getLastNameError().setVisibility(View.GONE); }

    public void showSixthElement() { viewHolder.getLastNameError().setVisibility(View.VISIBLE); }

    @Override
    public NameInputViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Nothing is kept here; the holder is taken only from onBindViewHolder.
     */
    @Override
    public void setViewHolder(NameInputViewHolder viewHolder) {
    }

    @Override
    public NameInputViewHolder onCreateViewHolder(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new NameInputViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        // Guards the cast; a holder of another class raises IllegalArgumentException.
        if (!(holder instanceof NameInputViewHolder)) {
            throw new IllegalArgumentException("You can only attach NameEntryCardViewHolder to this view object");
        }
        this.viewHolder = (NameInputViewHolder) holder;
    }

    @Override
    public ComponentViewBinder<NameInputViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        // The same id drives both inflation and the view type.
        return R.layout.name_entry_card;
    }
}
