/*
 * Component model with a category title, an optional description and a list of subcategory
 * summaries.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class CategoryDetailsSummary(
    val categoryTitle: String,
    val description: String?,
    val subCategories: List<SubCategorySummary>
): ComponentModel
