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
 * Binds the plan option layout through a ChevronItemViewHolder2. Every setter and show/hide method
 * acts on the holder stored by the latest onBindViewHolder call, so it must run after binding.
 */
public class CardViewBinder implements ComponentView<com.alnerel.myaccount.component.view.ChevronItemViewHolder2> {
    @Override
    public void setViewHolder(com.alnerel.myaccount.component.view.ChevronItemViewHolder2 viewHolder) {
    }

    @Override
    public com.alnerel.myaccount.component.view.ChevronItemViewHolder2 getViewHolder() {
        return viewHolder;
    }

    /**
     * Assigned only in onBindViewHolder. Until then it is null, and every setter or visibility
     * method throws NullPointerException.
     */
    private com.alnerel.myaccount.component.view.ChevronItemViewHolder2 viewHolder;

    /**
     * View visibility modifier
     */

    public void hideFirstView() {
        // GONE hides the view and also drops it from layout, so neighbouring views close the gap.
        // showFirstView reverses it.
        viewHolder.getChevron().setVisibility(View.GONE);
    }

    public void hideSecondView() {
        viewHolder.getChevronLabel().setVisibility(View.GONE);
    }

    public void showSecondView() {
        viewHolder.getChevronLabel().setVisibility(View.VISIBLE);
    }

    public void showFirstView() {
        viewHolder.getChevron().setVisibility(View.VISIBLE);
    }

    public void hideThirdView() {
        viewHolder.getIcon().setVisibility(View.GONE);
    }

    public void hideFourthView() {
        viewHolder.getInUse().setVisibility(View.GONE);
    }

    public void showFourthView() {
        viewHolder.getInUse().setVisibility(View.VISIBLE);
    }

    public void hideFifthView() {
        viewHolder.getOffState().setVisibility(View.GONE);
    }

    public void hideSixthView() {
        viewHolder.getSubtitle().setVisibility(View.GONE);
    }

    public void showSixthView() {
        viewHolder.getSubtitle().setVisibility(View.VISIBLE);
    }

    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link CardViewBinder}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public ChevronItemViewHolder2 onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the returned view itself. The parent is
        // passed only so the root gets its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new com.alnerel.myaccount.component.view.ChevronItemViewHolder2(view);
    }
    
    public void setSecondaryText(CharSequence secondaryText) {
        viewHolder.getChevronLabel().setText(secondaryText);
    }
    
    public void setQuaternaryText(CharSequence quaternaryText) {
        viewHolder.getTitle().setText(quaternaryText);
    }
    
    public void setTertiaryText(CharSequence tertiaryText) {
        viewHolder.getSubtitle().setText(tertiaryText);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        // presenter and position are not read; binding only records which holder later calls act
        // on.
        if (!(holder instanceof ChevronItemViewHolder2)) {
            throw new IllegalArgumentException("You can only attach PlanOptionViewHolder to this view object");
        }
        // Each bind replaces the stored holder, so later calls reach only the row bound last.
        viewHolder = (ChevronItemViewHolder2)holder;
    }

    @Override
    public ComponentViewBinder<com.alnerel.myaccount.component.view.ChevronItemViewHolder2> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link CardViewBinder}.
     */
    @Override
    public int getViewType() {
        // Also the layout inflated in onCreateViewHolder, so changing it changes both the view
        // type and the inflated layout.
        return R.layout.plan_option;
    }
}
