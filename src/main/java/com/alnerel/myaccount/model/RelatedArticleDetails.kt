/*
 * Holds a related article link in which only documentId may be null, while title and urlAlias are
 * required.
 */
package com.alnerel.myaccount.model

data class RelatedArticleDetails(val documentId: String?,
                                 val title: String,
                                 val urlAlias: String)
