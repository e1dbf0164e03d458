/*
 * Inflates the detailed_usage_summary layout into a UsageSummaryViewHolder and lets a presenter
 * fill the cost, header and subheader text. It also toggles the rates-vary note, search link, cost
 * and subheader. Text setters and visibility toggles both read the viewHolder field that only
 * onBindViewHolder assigns, so they must follow a bind and apply to the last bound row.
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
 * Detailed Usage Summary View
 */
public class DetailedUsageSummaryView implements ComponentView<UsageSummaryViewHolder> {
    private UsageSummaryViewHolder viewHolder;


    /**
     * The ordinals follow the setter numbering: element three is the cost and five is the
     * subheader. There is no fourth toggle, so this class never changes the header's visibility.
     */
    public void hideFirstElement() { viewHolder.getRatesVary().setVisibility(View.GONE); }

    public void showFirstElement() { viewHolder.getRatesVary().setVisibility(View.VISIBLE); }

    public void hideSecondElement() { viewHolder.getSearchLink().setVisibility(View.GONE); }

    public void showSecondElement() { viewHolder.getSearchLink().setVisibility(View.VISIBLE); }


    public void hideThirdElement() { viewHolder.getUsageSummaryCost().setVisibility(View.GONE); }

    public void showThirdElement() { viewHolder.getUsageSummaryCost().setVisibility(View.VISIBLE); }


    public void hideFifthElement() { viewHolder.getUsageSummarySubheader().setVisibility(View.GONE); }

    public void showFifthElement() { viewHolder.getUsageSummarySubheader().setVisibility(View.VISIBLE); }

    @Override
    public UsageSummaryViewHolder getViewHolder() { return viewHolder; }

    @Override
    public void setViewHolder(UsageSummaryViewHolder viewHolder) {
    }

    @Override
    public UsageSummaryViewHolder onCreateViewHolder(ViewGroup parent){
        // The returned holder is not stored; viewHolder stays unset until onBindViewHolder runs.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new UsageSummaryViewHolder(view);
    }

    /**
     * Setting text does not change visibility, so a cost hidden with hideThirdElement stays hidden
     * after setThirdText until showThirdElement is called.
     */
    public void setThirdText(CharSequence text) { viewHolder.getUsageSummaryCost().setText(text); }

    public void setFourthText(CharSequence text) { viewHolder.getUsageSummaryHeader().setText(text); }

    public void setFifthText(CharSequence text) { viewHolder.getUsageSummarySubheader().setText(text); }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof UsageSummaryViewHolder)) {
            throw new IllegalArgumentException("You can only attach DetailedUsageSummaryViewHolder to this view object");
        }
        this.viewHolder = (UsageSummaryViewHolder) holder;
    }

    @Override
    public ComponentViewBinder<UsageSummaryViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.detailed_usage_summary;
    }
}
