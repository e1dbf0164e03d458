package com.alnerel.myaccount.component.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

/**
 * Summary bound to a SummaryViewHolder. Heading text goes to the cost text view and subtitle text
 * to the detail view. The first icon and the first visibility pair both use the summary image.
 */
public class StatementSummaryView implements ComponentView<SummaryViewHolder> {
    @Override
    public void setViewHolder(SummaryViewHolder viewHolder) {
    }

    @Override
    public SummaryViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Null until onBindViewHolder. Every setter and visibility method throws NullPointerException
     * before the first bind.
     */
    private SummaryViewHolder viewHolder;

    /**
     * View visibility modifier
     */

    public void hideFirstView() {
        // This is the same view setFirstIcon fills. Hiding it with GONE also frees its layout
        // space.
        viewHolder.getSummaryImage().setVisibility(View.GONE);
    }

    public void showFirstView() {
        viewHolder.getSummaryImage().setVisibility(View.VISIBLE);
    }

    public void hideSecondView() {
        // The second visibility pair toggles the image text view, while setSecondIcon fills a
        // different image view.
        viewHolder.getImageTextView().setVisibility(View.GONE);
    }

    public void showSecondView() {
        viewHolder.getImageTextView().setVisibility(View.VISIBLE);
    }


    /**
    * Initialize and return a new {@link ComponentViewHolder} instance to be
    * bound to this {@link StatementSummaryView}. This method <b>must</b> return a newly instantiated
    * view instance. You may inflate it directly here or inside another {@link ComponentView}
    * implementation which this one may delegate to.
    * @param parent the container that the new {@link ComponentViewHolder} instance will be placed into
    */
    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only gives
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new SummaryViewHolder(view);
    }
    
    public void setHeadingText(CharSequence headingText) {
        viewHolder.getCostText().setText(headingText);
    }
    
    public void setSubtitleText(CharSequence subtitleText) {
        viewHolder.getDetailText().setText(subtitleText);
    }
    
    public void setFirstIcon(Drawable firstIcon) {
        viewHolder.getSummaryImage().setImageDrawable(firstIcon);
    }
    
    public void setSecondIcon(Drawable secondIcon) {
        viewHolder.getImage().setImageDrawable(secondIcon);
    }
    
    public void setAmountText(CharSequence amountText) {
        viewHolder.getTitle().setText(amountText);
    }

    /**
     * Keeps the given holder for later calls; holders of any other type are rejected.
     */
    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder holder, int position) {
        // presenter and position are not read.
        if (!(holder instanceof SummaryViewHolder)) {
            throw new IllegalArgumentException("You can only attach StatementSummaryViewHolder to this view object");
        }
        // Each bind replaces the holder, so calls reach only the row bound last.
        viewHolder = (SummaryViewHolder)holder;
    }

    @Override
    public ComponentViewBinder<SummaryViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * Declare the layout resource id of the layout represented by this {@link StatementSummaryView}.
     */
    @Override
    public int getViewType() {
        // Also the layout inflated in onCreateViewHolder.
        return R.layout.statement_summary;
    }
}
