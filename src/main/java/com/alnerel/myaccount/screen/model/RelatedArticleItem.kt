package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * Equality compares title and urlAliasOrId, so items differing in either are distinct.
 */
data class RelatedArticleItem(
    val title: String,
    val urlAliasOrId: String
) : ComponentModel
