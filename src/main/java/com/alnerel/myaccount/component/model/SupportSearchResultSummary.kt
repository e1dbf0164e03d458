/*
 * Describes one support search hit with its kind, optional link, category, preview and query.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class SupportSearchResultSummary(
    val type: Type,
    val url: String?,
    val title: String,
    val id: String,
    val supportCategory: SupportCategoryType?,
    var query: String,
    val previewText: String?,
) : ComponentModel {
    enum class Type {
        CATEGORY,
        SECTION,
        ARTICLE,
        QELP
    }
}
