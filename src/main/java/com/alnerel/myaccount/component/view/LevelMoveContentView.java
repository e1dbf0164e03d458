/*
 * Backs a list row built from level_move_content with a title, a subtitle and a chevron.
 * onCreateViewHolder inflates the row into a ChevronItemViewHolder and onBindViewHolder stores it.
 * After that, the setters write the title and subtitle text, and the first-text hide/show pair
 * toggles the chevron.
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

public class LevelMoveContentView implements ComponentView<ChevronItemViewHolder> {

    private ChevronItemViewHolder viewHolder;


    @Override
    public ChevronItemViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Despite the name, this hides the chevron view, not a text. GONE also frees the space it
     * took, and the state persists on a reused holder until showFirstText.
     */
    public void hideFirstText() {
        viewHolder.getChevron().setVisibility(View.GONE);
    }
public void showFirstText() {
    viewHolder.getChevron().setVisibility(View.VISIBLE);
}

    @Override
    public ChevronItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ChevronItemViewHolder(view);
    }

    public void setSecondText(CharSequence charSequence){
            viewHolder.getSubtitle().setText(charSequence);
    }
public void setThirdText(CharSequence charSequence){
            viewHolder.getTitle().setText(charSequence);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof ChevronItemViewHolder)) {
            throw new IllegalArgumentException("You can only attach LevelMoveContentViewHolder to this view object");
        }
        // Only the holder reference is kept and no text is set here, so the content comes from
        // later setter calls.
        this.viewHolder = ((ChevronItemViewHolder) viewHolder);
    }

    @Override
    public void setViewHolder(ChevronItemViewHolder viewHolder) {
    }

    @Override
    public ComponentViewBinder<ChevronItemViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.level_move_content;
    }
}
