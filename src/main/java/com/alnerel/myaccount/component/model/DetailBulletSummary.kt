/*
 * Moshi-serializable component model for a bullet row's title, optional subtitle, icons, actions
 * and emphasis flag.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonClass
import com.dalnenex.blueprint.model.ComponentModel
import java.io.Serializable

/**
 * With generateAdapter = true, Moshi looks up DetailBulletSummaryJsonAdapter for this class
 * instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class DetailBulletSummary(
    val titleCardItem: CardItemText,
    val subtitleCardItem: CardItemText?,
    val iconOptions: List<Icon>? = null,
    val onClickAction: Action? = null,
    val isEmphasized: Boolean? = false,
    val action: Action? = null
) : ComponentModel, Serializable
