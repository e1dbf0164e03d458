/*
 * Groups a subcategory name, optional icons and rank with its support articles.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class SubCategorySummary(
    val subCategory: String,
    val subCategoryIcons: List<Any?>?,
    val rank: Int?,
    val articles: List<SupportArticle>
) : ComponentModel
