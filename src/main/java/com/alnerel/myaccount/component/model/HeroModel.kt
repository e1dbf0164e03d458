/*
 * Hero component model: the required mode is paired with optional text, call-to-action, key, image
 * and amount fields, and each of those defaults to null.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * A plain class rather than a data class, so instances compare by identity and get no generated
 * copy or toString.
 */
class HeroModel(
    val mode: HeroMode,
    val header: String? = null,
    val subheader: String? = null,
    val ctaLabel: String? = null,
    val ctaUriKey: String? = null,
    val ctaUrl: String? = null,
    val lineKey: String? = null,
    val deviceKey: String? = null,
    val orderKey: String? = null,
    val lineTransferAccountType: LineTransferAccountType? = null,
    val imageOneUrl: String? = null,
    val imageTwoUrl: String? = null,
    val imageThreeUrl: String? = null,
    val id: String? = null,
    val ctaButtonValueMap: Map<String, String>? = null,
    val balanceAmount: Float? = null,
    val tipOfferId: String? = null,
    val nickname: String? = null
) : ComponentModel
