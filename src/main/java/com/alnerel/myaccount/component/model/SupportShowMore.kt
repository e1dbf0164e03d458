/*
 * Component model naming a support category slug and a subcategory, both required.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class SupportShowMore(
    val categorySlug: String,
    val subCategory: String
) : ComponentModel
