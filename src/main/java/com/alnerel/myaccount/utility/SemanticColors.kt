package com.alnerel.myaccount.utility

/**
 * Lookups match on colorName, so changing a string breaks lookups that use the old name.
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
     * This is an exact, case-sensitive match. A null or unknown name returns null instead of
     * throwing.
     */
    fun fromColorName(colorName: String?): SemanticColors? =
      values().firstOrNull { it.colorName == colorName }
  }
}
