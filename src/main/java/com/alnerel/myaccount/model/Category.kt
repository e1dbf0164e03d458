/*
 * Category record: icons and featured articles default to null, rank to zero.
 */
package com.alnerel.myaccount.model

data class Category(
    val slug: String,
    val title: String,
    val categoryIcons: List<CategoryIcons>? = null,
    val rank: Int = 0,
    val featuredArticles: List<FeaturedArticle>? = null
)
