/*
 * Maps a style name plus an optional color name to an Android style resource id, and a font style
 * name to a Typeface constant. getAppearanceStyle resolves the receiver through
 * Styles.findByStyleName, then, for each color-aware text style, resolves the color through
 * SemanticColors.fromName and picks the matching R.style entry. A color with no branch falls back
 * to a per-style default, while an unknown style name, or a Styles value with no branch, yields
 * null. getFontStyle follows the same null-for-unknown rule.
 */
package com.alnerel.myaccount.utility

import android.graphics.Typeface
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.FontStyle
import com.alnerel.myaccount.component.model.Styles
import com.alnerel.myaccount.utility.SemanticColors.*

fun String.getAppearanceStyle(color: String?): Int? {
    // An unrecognised style name returns null before any color lookup, so the color argument is
    // ignored in that case.
    val styleEnum = Styles.findByStyleName(this) ?: return null

    // Each inner when calls SemanticColors.fromName once; any result not listed in that block
    // falls through to the block's else branch.
    return when (styleEnum) {
        // Example: a name resolving to SMALL_TITLE with a color resolving to LINK gives
        // R.style.SmallTitle_Link; a color resolving to no listed value gives
        // R.style.SmallTitle_Grey.
        Styles.SMALL_TITLE -> when (SemanticColors.fromName(color)) {
            OPAQUE_SEPARATOR -> R.style.SmallTitle_OpaqueSeparator

            SYSTEM_GROUPED_BACKGROUND -> R.style.SmallTitle_SystemGroupedBackground

            LABEL -> R.style.SmallTitle_Label

            SECONDARY_FILL -> R.style.SmallTitle_SecondaryFill

            TERTIARY_LABEL -> R.style.SmallTitle_TertiaryLabel

            SECONDARY_LABEL -> R.style.SmallTitle_SecondaryLabel

            ALERT_ERROR_LABEL -> R.style.SmallTitle_AlertErrorLabel

            FILL -> R.style.SmallTitle_Fill

            TERTIARY_FILL -> R.style.SmallTitle_TertiaryFill

            SYSTEM_BACKGROUND -> R.style.SmallTitle_SystemBackground

            SECONDARY_SYSTEM_BACKGROUND -> R.style.SmallTitle_SecondarySystemBackground

            SECONDARY_SYSTEM_GROUPED_BACKGROUND -> R.style.SmallTitle_SecondarySystemGroupedBackground

            LINK -> R.style.SmallTitle_Link
            ICON_BLUE -> R.style.SmallTitle_IconBlue

            ICON_GREEN -> R.style.SmallTitle_IconGreen

            ICON_RED -> R.style.SmallTitle_IconRed

            ICON_YELLOW -> R.style.SmallTitle_IconYellow

            ICON_GREY -> R.style.SmallTitle_IconGrey

            else -> R.style.SmallTitle_Grey
        }

        Styles.BODY -> when (SemanticColors.fromName(color)) {
            OPAQUE_SEPARATOR -> R.style.Body_OpaqueSeparator

            SYSTEM_GROUPED_BACKGROUND -> R.style.Body_SystemGroupedBackground
            LABEL -> R.style.Body_Label

            SECONDARY_FILL -> R.style.Body_SecondaryFill
            // Body lists the icon colors before the label colors; order inside these when blocks
            // has no effect, because each enum value matches at most one branch. All seven
            // color-aware blocks cover the same eighteen colors, so a new color needs a branch in
            // each block or it quietly takes that block's default.
            ICON_BLUE -> R.style.Body_IconBlue

            ICON_GREEN -> R.style.Body_IconGreen

            ICON_RED -> R.style.Body_IconRed

            ICON_YELLOW -> R.style.Body_IconYellow

            ICON_GREY -> R.style.Body_IconGrey

            TERTIARY_LABEL -> R.style.Body_TertiaryLabel

            SECONDARY_LABEL -> R.style.Body_SecondaryLabel

            ALERT_ERROR_LABEL -> R.style.Body_AlertErrorLabel

            FILL -> R.style.Body_Fill

            TERTIARY_FILL -> R.style.Body_TertiaryFill

            SYSTEM_BACKGROUND -> R.style.Body_SystemBackground

            SECONDARY_SYSTEM_BACKGROUND -> R.style.Body_SecondarySystemBackground

            SECONDARY_SYSTEM_GROUPED_BACKGROUND -> R.style.Body_SecondarySystemGroupedBackground

            LINK -> R.style.Body_Link
            else -> R.style.Body_Grey
        }

        // Caption mirrors SmallTitle: listed colors map to the Caption ids of the same name and
        // the rest to R.style.Caption_Grey.
        Styles.CAPTION -> when (SemanticColors.fromName(color)) {
            OPAQUE_SEPARATOR -> R.style.Caption_OpaqueSeparator

            SYSTEM_GROUPED_BACKGROUND -> R.style.Caption_SystemGroupedBackground

            LABEL -> R.style.Caption_Label

            SECONDARY_FILL -> R.style.Caption_SecondaryFill

            TERTIARY_LABEL -> R.style.Caption_TertiaryLabel

            SECONDARY_LABEL -> R.style.Caption_SecondaryLabel

            ALERT_ERROR_LABEL -> R.style.Caption_AlertErrorLabel

            FILL -> R.style.Caption_Fill

            TERTIARY_FILL -> R.style.Caption_TertiaryFill

            SYSTEM_BACKGROUND -> R.style.Caption_SystemBackground

            SECONDARY_SYSTEM_BACKGROUND -> R.style.Caption_SecondarySystemBackground

            SECONDARY_SYSTEM_GROUPED_BACKGROUND -> R.style.Caption_SecondarySystemGroupedBackground

            LINK -> R.style.Caption_Link
            ICON_BLUE -> R.style.Caption_IconBlue

            ICON_GREEN -> R.style.Caption_IconGreen

            ICON_RED -> R.style.Caption_IconRed

            ICON_YELLOW -> R.style.Caption_IconYellow

            ICON_GREY -> R.style.Caption_IconGrey

            else -> R.style.Caption_Grey
        }

        // Unlike most blocks, the Heading default is the plain R.style.Heading rather than a Grey
        // id.
        Styles.HEADING -> when (SemanticColors.fromName(color)) {
            OPAQUE_SEPARATOR -> R.style.Heading_OpaqueSeparator

            SYSTEM_GROUPED_BACKGROUND -> R.style.Heading_SystemGroupedBackground

            LABEL -> R.style.Heading_Label

            SECONDARY_FILL -> R.style.Heading_SecondaryFill

            TERTIARY_LABEL -> R.style.Heading_TertiaryLabel

            SECONDARY_LABEL -> R.style.Heading_SecondaryLabel

            ALERT_ERROR_LABEL -> R.style.Heading_AlertErrorLabel

            FILL -> R.style.Heading_Fill

            TERTIARY_FILL -> R.style.Heading_TertiaryFill

            SYSTEM_BACKGROUND -> R.style.Heading_SystemBackground

            SECONDARY_SYSTEM_BACKGROUND -> R.style.Heading_SecondarySystemBackground

            SECONDARY_SYSTEM_GROUPED_BACKGROUND -> R.style.Heading_SecondarySystemGroupedBackground

            LINK -> R.style.Heading_Link
            ICON_BLUE -> R.style.Heading_IconBlue

            ICON_GREEN -> R.style.Heading_IconGreen

            ICON_RED -> R.style.Heading_IconRed

            ICON_YELLOW -> R.style.Heading_IconYellow

            ICON_GREY -> R.style.Heading_IconGrey

            else -> R.style.Heading
        }

        // The ids here use the Subheading prefix while the enum value is SUB_HEADING; unlisted
        // colors give R.style.Subheading_Grey.
        Styles.SUB_HEADING -> when (SemanticColors.fromName(color)) {
            OPAQUE_SEPARATOR -> R.style.Subheading_OpaqueSeparator

            SYSTEM_GROUPED_BACKGROUND -> R.style.Subheading_SystemGroupedBackground

            LABEL -> R.style.Subheading_Label

            SECONDARY_FILL -> R.style.Subheading_SecondaryFill

            TERTIARY_LABEL -> R.style.Subheading_TertiaryLabel

            SECONDARY_LABEL -> R.style.Subheading_SecondaryLabel

            ALERT_ERROR_LABEL -> R.style.Subheading_AlertErrorLabel

            FILL -> R.style.Subheading_Fill

            TERTIARY_FILL -> R.style.Subheading_TertiaryFill

            SYSTEM_BACKGROUND -> R.style.Subheading_SystemBackground

            SECONDARY_SYSTEM_BACKGROUND -> R.style.Subheading_SecondarySystemBackground

            SECONDARY_SYSTEM_GROUPED_BACKGROUND -> R.style.Subheading_SecondarySystemGroupedBackground

            LINK -> R.style.Subheading_Link

            ICON_BLUE -> R.style.Subheading_IconBlue

            ICON_GREEN -> R.style.Subheading_IconGreen

            ICON_RED -> R.style.Subheading_IconRed

            ICON_YELLOW -> R.style.Subheading_IconYellow

            ICON_GREY -> R.style.Subheading_IconGrey

            else -> R.style.Subheading_Grey
        }

        // An unlisted color here falls back to R.style.Headline, the same id the HEADLINE block
        // uses, not a Headline_Medium id.
        Styles.MEDIUM_HEADLINE -> when (SemanticColors.fromName(color)) {
            OPAQUE_SEPARATOR -> R.style.Headline_Medium_OpaqueSeparator

            SYSTEM_GROUPED_BACKGROUND -> R.style.Headline_Medium_SystemGroupedBackground

            LABEL -> R.style.Headline_Medium_Label

            SECONDARY_FILL -> R.style.Headline_Medium_SecondaryFill

            TERTIARY_LABEL -> R.style.Headline_Medium_TertiaryLabel

            FILL -> R.style.Headline_Medium_Fill

            TERTIARY_FILL -> R.style.Headline_Medium_TertiaryFill

            SECONDARY_LABEL -> R.style.Headline_Medium_SecondaryLabel

            ALERT_ERROR_LABEL -> R.style.Headline_Medium_AlertErrorLabel

            SYSTEM_BACKGROUND -> R.style.Headline_Medium_SystemBackground

            SECONDARY_SYSTEM_BACKGROUND -> R.style.Headline_Medium_SecondarySystemBackground

            SECONDARY_SYSTEM_GROUPED_BACKGROUND -> R.style.Headline_Medium_SecondarySystemGroupedBackground

            LINK -> R.style.Headline_Medium_Link

            ICON_BLUE -> R.style.Headline_Medium_IconBlue

            ICON_GREEN -> R.style.Headline_Medium_IconGreen

            ICON_RED -> R.style.Headline_Medium_IconRed

            ICON_YELLOW -> R.style.Headline_Medium_IconYellow

            ICON_GREY -> R.style.Headline_Medium_IconGrey

            else -> R.style.Headline
        }

        // HEADLINE shares its fallback R.style.Headline with MEDIUM_HEADLINE, so the two styles
        // differ only when the color is listed.
        Styles.HEADLINE -> when (SemanticColors.fromName(color)) {
            OPAQUE_SEPARATOR -> R.style.Headline_OpaqueSeparator

            SYSTEM_GROUPED_BACKGROUND -> R.style.Headline_SystemGroupedBackground

            LABEL -> R.style.Headline_Label

            SECONDARY_FILL -> R.style.Headline_SecondaryFill

            TERTIARY_LABEL -> R.style.Headline_TertiaryLabel

            FILL -> R.style.Headline_Fill

            TERTIARY_FILL -> R.style.Headline_TertiaryFill

            SECONDARY_LABEL -> R.style.Headline_SecondaryLabel

            ALERT_ERROR_LABEL -> R.style.Headline_AlertErrorLabel

            SYSTEM_BACKGROUND -> R.style.Headline_SystemBackground

            SECONDARY_SYSTEM_BACKGROUND -> R.style.Headline_SecondarySystemBackground

            SECONDARY_SYSTEM_GROUPED_BACKGROUND -> R.style.Headline_SecondarySystemGroupedBackground

            LINK -> R.style.Headline_Link

            ICON_BLUE -> R.style.Headline_IconBlue

            ICON_GREEN -> R.style.Headline_IconGreen

            ICON_RED -> R.style.Headline_IconRed

            ICON_YELLOW -> R.style.Headline_IconYellow

            ICON_GREY -> R.style.Headline_IconGrey

            else -> R.style.Headline
        }

        // BOLD never consults the color, so every color, including null, gives R.style.Bold.
        Styles.BOLD -> R.style.Bold

        else -> null
    }
}

/**
 * Resolves the receiver through FontStyle.fromFontStyle and returns the matching
 * android.graphics.Typeface style constant; for example a name resolving to BOLD_ITALIC gives
 * Typeface.BOLD_ITALIC.
 */
fun String.getFontStyle(): Int? {
    // An unknown font style name returns null instead of a Typeface constant.
    val fontStyle = FontStyle.fromFontStyle(this) ?: return null

    // Any FontStyle value beyond the four listed yields null through the else branch.
    return when (fontStyle) {
        FontStyle.BOLD -> Typeface.BOLD
        FontStyle.ITALIC -> Typeface.ITALIC
        FontStyle.BOLD_ITALIC -> Typeface.BOLD_ITALIC
        FontStyle.NORMAL -> Typeface.NORMAL
        else -> null
    }
}
