/*
 * RxJava mapping function that turns a RelatedSupportArticle response into related-article list
 * items, one per entry, or an empty list when the response has no related articles.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.RelatedSupportArticle
import io.reactivex.functions.Function

internal object RelatedArticlesMapper: Function<RelatedSupportArticle, List<RelatedArticleItem>> {
  override fun apply(it: RelatedSupportArticle): List<RelatedArticleItem> =
      when {
        it.relatedArticles != null -> it.relatedArticles.mapTo(ArrayList()) {
          RelatedArticleItem(title = it.title, urlAliasOrId = it.urlAlias)
        }
        else -> emptyList()
      }
}
