/*
 * Every field of this support article record is nullable, so callers must handle a missing
 * category, text or metadata.
 */
package com.alnerel.myaccount.model

/**
 * Because relatedArticles defaults to null, leaving it out gives null rather than an empty list.
 */
data class RelatedSupportArticle(val category: SupportArticleCategory?,
                                 val documentId: String?,
                                 val channel: String?,
                                 val title: String?,
                                 val overview: String?,
                                 val metadata: SupportArticleMetadata?,
                                 val relatedArticles: List<RelatedArticleDetails>? = null)
