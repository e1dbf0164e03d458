/*
 * Value holding nullable page metadata strings for a support article.
 */
package com.alnerel.myaccount.model

data class SupportArticleMetadata (

    val description: String?,
    val keywords: String?,
    val lastModifiedDate: String?,
    val robots: String?,
    val urlAlias: String?

)
