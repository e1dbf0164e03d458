/*
 * Maps semantic color names to the color values supplied by AppResourceProviders. fromName
 * resolves a name to an enum entry by exact, case-sensitive comparison with colorName. The
 * getSemanticColor extension then picks the matching accessor on resourceProvider.colors. Unknown
 * or differently cased names give null at both steps instead of throwing.
 */
package com.alnerel.myaccount.utility

import com.alnerel.myaccount.AppResourceProviders

/**
 * colorName is the lowerCamelCase string that fromName matches against, not the constant name.
 */
enum class SemanticColors(val colorName: String) {
  LABEL("label"),
  SECONDARY_LABEL("secondaryLabel"),
  TERTIARY_LABEL("tertiaryLabel"),
  ALERT_ERROR_LABEL("alertErrorLabel"),
  FILL("fill"),
  SECONDARY_FILL("secondaryFill"),
  TERTIARY_FILL("tertiaryFill"),
  SYSTEM_BACKGROUND("systemBackground"),
  SECONDARY_SYSTEM_BACKGROUND("secondarySystemBackground"),
  SYSTEM_GROUPED_BACKGROUND("systemGroupedBackground"),
  SECONDARY_SYSTEM_GROUPED_BACKGROUND("secondarySystemGroupedBackground"),
  OPAQUE_SEPARATOR("opaqueSeparator"),
  LINK("link"),
  ICON_BLUE("iconBlue"),
  ICON_GREEN("iconGreen"),
  ICON_RED("iconRed"),
  ICON_YELLOW("iconYellow"),
  ICON_GREY("iconGrey");

  companion object {
    /**
     * Scans values() in declaration order, so a null argument or an unmatched name returns null;
     * for example "systemBackground" gives SYSTEM_BACKGROUND while "SystemBackground" gives null.
     */
    fun fromName(colorName: String?): SemanticColors? =
      values().firstOrNull { it.colorName == colorName }
  }
}

/**
 * Each enum entry has its own branch, so a new SemanticColors entry without a branch here falls
 * into else and makes its name return null even though fromName recognises it.
 */
fun String.getSemanticColor(resourceProvider: AppResourceProviders): Int? {
    return when (this.run { SemanticColors.fromName(this) }) {
        SemanticColors.OPAQUE_SEPARATOR -> resourceProvider.colors.opaqueSeparatorColor()
        SemanticColors.SYSTEM_GROUPED_BACKGROUND -> resourceProvider.colors.systemGroupedBackgroundColor()
        SemanticColors.LABEL -> resourceProvider.colors.labelColor()
        SemanticColors.SECONDARY_LABEL -> resourceProvider.colors.secondaryLabelColor()
        SemanticColors.TERTIARY_LABEL -> resourceProvider.colors.tertiaryLabelColor()
        SemanticColors.ALERT_ERROR_LABEL -> resourceProvider.colors.alertErrorLabelColor()
        SemanticColors.FILL -> resourceProvider.colors.fillColor()
        SemanticColors.SECONDARY_FILL -> resourceProvider.colors.secondaryFillColor()
        SemanticColors.TERTIARY_FILL -> resourceProvider.colors.tertiaryFillColor()
        SemanticColors.SYSTEM_BACKGROUND -> resourceProvider.colors.systemBackgroundColor()
        SemanticColors.SECONDARY_SYSTEM_BACKGROUND -> resourceProvider.colors.secondarySystemBackgroundColor()
        SemanticColors.SECONDARY_SYSTEM_GROUPED_BACKGROUND -> resourceProvider.colors.secondarySystemGroupedBackgroundColor()
        SemanticColors.LINK -> resourceProvider.colors.linkColor()
        SemanticColors.ICON_BLUE -> resourceProvider.colors.iconBlueColor()
        SemanticColors.ICON_GREEN -> resourceProvider.colors.iconGreenColor()
        SemanticColors.ICON_RED -> resourceProvider.colors.iconRedColor()
        SemanticColors.ICON_YELLOW -> resourceProvider.colors.iconYellowColor()
        SemanticColors.ICON_GREY -> resourceProvider.colors.iconGreyColor()
        else -> null
    }
}
