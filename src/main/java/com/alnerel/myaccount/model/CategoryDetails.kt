package com.alnerel.myaccount.model

/**
 * @param categoryTitle representing the actual article category
 * @param categoryDescription representing the description of the article category
 * @param subCategories representing the list of sub categories that each category have
 */
data class CategoryDetails(
    val categoryTitle: String,
    val categoryDescription: String?,
    val subCategories: List<SubCategory>
)
