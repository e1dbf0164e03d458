/*
 * A support category identified by slug, with a title, a rank and a category type.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class SupportCategory(
    val slug: String,
    val title: String,
    val rank: Int,
    val type: SupportCategoryType
) : ComponentModel
