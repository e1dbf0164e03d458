/*
 * Groups articles under a named subcategory with optional icons; rank defaults to zero when
 * omitted.
 */
package com.alnerel.myaccount.model

data class SubCategory(
    val subCategory: String,
    val subCategoryIcons: List<SubCategoryIcons>? = null,
    val rank: Int? = 0,
    val articles: List<Article>
)
