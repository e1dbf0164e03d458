/*
 * Holds an article's title, URL alias and publish date; rank defaults to 0.
 */
package com.alnerel.myaccount.model

data class FeaturedArticle(
    val articleTitle: String,
    val urlAlias: String,
    val rank: Int = 0,
    val publishDate: String
)
