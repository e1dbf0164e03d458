/*
 * Builds ready-made rule and divider components from resource dimensions and colors, each pairing
 * a RuleSpacerModel with the same vertical_rule_spacer layout. Callers pick the method for the
 * look they need. The factory holds no state beyond the resource provider, so its methods can be
 * called in any order.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.Component
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.RuleSpacerModel.RuleType

class RuleSpacerFactory(private val resourceProvider: AppResourceProviders) {

    /**
     * Returns a [Component] that renders a horizontal rule with the passed in values.
     *
     * @param color Color of the rule
     * @param marginTopInPx Top margin, defaults to 0
     */
    fun createHorizontalRule(
        heightInPx: Int,
        color: Int,
        marginTopInPx: Int = 0): Component {

        // Both side margins are pinned to 0, unlike createDivider and createInsetDivider.
        return Component(
            RuleSpacerModel(heightInPx, RuleType.HORIZONTAL, marginLeftInPx = 0, marginRightInPx = 0, color = color,
                marginTopInPx = marginTopInPx),
            R.layout.vertical_rule_spacer)
    }

    fun createDefaultRule(): Component {

        // Small spacer height with a transparent color, so this shows as empty space rather than a
        // visible line.
        return Component(
            RuleSpacerModel(
                resourceProvider.dimens.spacerHeightSmall,
                RuleType.HORIZONTAL,
                color = resourceProvider.colors.transparentColor),
            R.layout.vertical_rule_spacer)
    }

    /**
     * marginTopInPx is nullable, and passing null forwards null to the model instead of 0.
     */
    fun createColoredRule(color: Int, marginTopInPx: Int? = 0): Component {

        return Component(
            RuleSpacerModel(
                resourceProvider.dimens.spacerHeightSmall,
                RuleType.HORIZONTAL,
                color = color,
                marginTopInPx = marginTopInPx),
            R.layout.vertical_rule_spacer)
    }

    /**
     * Uses the large spacer height and the deemphasized vertical type; when no color is given,
     * null is passed through.
     */
    fun createVerticalRule(ruleColor: Int? = null): Component {

        return Component(
            RuleSpacerModel(
                resourceProvider.dimens.spacerHeightLarge,
                RuleType.VERTICAL_DEEMPHASIZED,
                color = ruleColor),
            R.layout.vertical_rule_spacer)
    }

    /**
     * Indented on the left by the medium spacer margin and flush on the right, with no color
     * argument.
     */
    fun createDivider(): Component = Component(
        RuleSpacerModel(
            resourceProvider.dimens.dividerHeight,
            RuleType.DIVIDER,
            marginLeftInPx = resourceProvider.dimens.spacerMarginMedium,
            marginRightInPx = 0),
        R.layout.vertical_rule_spacer
    )

    /**
     * Each null margin falls back to the medium spacer margin, so createInsetDivider(marginEndInPx
     * = 0) gives a medium start inset and no end inset.
     */
    fun createInsetDivider(
        marginStartInPx: Int? = null,
        marginEndInPx: Int? = null,
        color: Int? = null
    ): Component = Component(
        RuleSpacerModel(
            resourceProvider.dimens.dividerHeight,
            RuleType.DIVIDER,
            marginLeftInPx = marginStartInPx ?: resourceProvider.dimens.spacerMarginMedium,
            marginRightInPx = marginEndInPx ?: resourceProvider.dimens.spacerMarginMedium,
            color = color,
            marginTopInPx = 0
        ),
        R.layout.vertical_rule_spacer
    )


    /**
     * Medium spacer height filled with the surface color.
     */
    fun createRuledDivider(): Component = Component(
        RuleSpacerModel(
            resourceProvider.dimens.spacerHeightMedium,
            RuleType.RULED_DIVIDER,
            color = resourceProvider.colors.colorSurfaceColor
        ),
        R.layout.vertical_rule_spacer
    )

    /**
     * With isDarkModeAllowed false the rule is forced to white; with true, the default, it uses
     * the system grouped background color.
     */
    fun createThemedRule(heightInPx: Int, isDarkModeAllowed: Boolean = true) = Component(
        RuleSpacerModel(heightInPx, RuleType.HORIZONTAL, marginLeftInPx = 0, marginRightInPx = 0, color = if (!isDarkModeAllowed) {
            resourceProvider.colors.whiteColor
        } else {
            resourceProvider.colors.systemGroupedBackgroundColor
        }, marginTopInPx = 0),
        R.layout.vertical_rule_spacer
    )
}
