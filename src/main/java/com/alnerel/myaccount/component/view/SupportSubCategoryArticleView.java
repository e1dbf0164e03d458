/*
 * Fills an article title row. onCreateViewHolder inflates the layout from getViewType into a
 * TitleHolder, onBindViewHolder stores it, and setPrimaryText writes the holder's title. Calling
 * setPrimaryText before a bind throws NullPointerException, because the stored holder starts null.
 * After a bind it writes to the most recently bound holder.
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

public class SupportSubCategoryArticleView implements ComponentView<TitleHolder> {
    private TitleHolder viewHolder;

    public SupportSubCategoryArticleView() {
    }

    @Override
    public TitleHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TitleHolder(view);
    }

  /**
   * Primary is the title, the only field this class fills.
   */
  public void setPrimaryText(CharSequence primaryText) {
    viewHolder.getTitle().setText(primaryText);
  }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder viewHolder, int position) {
        // Only a TitleHolder passes; any other type throws and nothing is stored.
        if (viewHolder instanceof TitleHolder) {
            this.viewHolder = (TitleHolder) viewHolder;
            return;
        }

        throw new IllegalArgumentException("You can only attach SupportSubCategoryArticleViewHolder to this view object");
    }

    @Override
    public void setViewHolder(TitleHolder titleHolder) {

    }

    @Override
    public ComponentViewBinder<TitleHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.support_subcategory_article;
    }
}
