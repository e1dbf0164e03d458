/*
 * Holds one article's title and URL alias, plus an optional introduction, rank and publish date.
 */
package com.alnerel.myaccount.model

data class Article(
    val articleTitle: String,
    val introduction: String?,
    val urlAlias: String,
    val rank: Int?,
    val publishDate: String?
)
