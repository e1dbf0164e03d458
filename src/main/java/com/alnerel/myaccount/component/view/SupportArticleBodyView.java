/*
 * Inflates the support article body layout into an ArticleBodyViewHolder and can change the
 * background color of the article body. setArticleBodyBackgroundColor goes through the holder
 * stored in onBindViewHolder, so it needs a prior bind.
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

public class SupportArticleBodyView implements ComponentView<ArticleBodyViewHolder> {

  private ArticleBodyViewHolder viewHolder;

  public ArticleBodyViewHolder getViewHolder() {
    return this.viewHolder;
  }

  public ArticleBodyViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    View layout = layoutInflater.inflate(this.getViewType(), parent, false);
    return new ArticleBodyViewHolder(layout);
    }

  public void setArticleBodyBackgroundColor(int color) {
    // color is a packed ARGB int, as View.setBackgroundColor expects, not a color resource id; a
    // resource id passed here would be read as raw ARGB bits.
    this.viewHolder.getArticleBody()
    .setBackgroundColor(color);
  }

  public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int i) {
    // Other holder types throw IllegalArgumentException.
    if (holder instanceof ArticleBodyViewHolder) {
    this.viewHolder = ((ArticleBodyViewHolder) holder);
    } else {
      throw new IllegalArgumentException("You can only attach SupportArticleBodyViewHolder to this view object");
    }
  }

  public ComponentViewBinder<ArticleBodyViewHolder> getComponentViewBinder() {
    return null;
  }

  public int getViewType() {
    return R.layout.support_article_body;
  }

  public void setViewHolder(ArticleBodyViewHolder holder) {
    // The holder is captured in onBindViewHolder.
  }

}
