/*
 * Display data for one bullet; only icons, title and subtitle lack defaults, and any field may be
 * null.
 */
package com.alnerel.myaccount.model

data class DetailBullet(
    val iconOptions: List<Icon>?,
    val title: String?,
    val subtitle: String?,
    val titleSpec: StyleSpec? = null,
    val subtitleSpec: StyleSpec? = null,
    val isEmphasized: Boolean? = false,
    val actions: List<Action>? = null
)
