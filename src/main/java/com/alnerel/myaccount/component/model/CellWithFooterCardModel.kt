/*
 * Immutable data for a footer card component: optional texts, icons, footer text, footer icons and
 * device type, plus two required flags.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class CellWithFooterCardModel(
    val title: CardItemText?,
    val subtitle: CardItemText?,
    val description: CardItemText?,
    val iconOptions: List<Icon>?,
    val footerText: String?,
    val footerIconOptions: List<Icon>?,
    val hasInsurancePlan: Boolean,
    val transferPairedLines: Boolean,
    val deviceType: DeviceSummary.DeviceType?
) : ComponentModel
