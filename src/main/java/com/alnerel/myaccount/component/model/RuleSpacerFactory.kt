package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.Component
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.RuleSpacerModel.RuleType

/**
 * Builds spacer and rule components. Every method uses the same vertical_rule_spacer layout; only
 * the RuleSpacerModel fields differ.
 */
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

        return Component(
            RuleSpacerModel(heightInPx, RuleType.HORIZONTAL, start = 0, end = 0, ruleColor = color,
                marginTopInPx = marginTopInPx),
            R.layout.vertical_rule_spacer)
    }

    /**
     * Uses a transparent color at the small spacer height, so nothing visible is drawn, only
     * space.
     */
    fun createDefaultRule(): Component {

        return Component(
            RuleSpacerModel(
                resourceProvider.dimens.spacerHeightSmall,
                RuleType.HORIZONTAL,
                ruleColor = resourceProvider.colors.transparentColor),
            R.layout.vertical_rule_spacer)
    }

    /**
     * marginTopInPx is nullable. An explicit null reaches RuleSpacerModel as null instead of the
     * default 0.
     */
    fun createColoredRule(color: Int, marginTopInPx: Int? = 0): Component {

        return Component(
            RuleSpacerModel(
                resourceProvider.dimens.spacerHeightSmall,
                RuleType.HORIZONTAL,
                ruleColor = color,
                marginTopInPx = marginTopInPx),
            R.layout.vertical_rule_spacer)
    }

    /**
     * With no color given, ruleColor stays null in the model.
     */
    fun createVerticalRule(ruleColor: Int? = null): Component {

        return Component(
            RuleSpacerModel(
                resourceProvider.dimens.spacerHeightLarge,
                RuleType.VERTICAL_DEEMPHASIZED,
                ruleColor = ruleColor),
            R.layout.vertical_rule_spacer)
    }

    /**
     * Inset at the start by spacerMarginMedium only; the end sits flush at 0.
     */
    fun createDivider(): Component = Component(
        RuleSpacerModel(
            resourceProvider.dimens.dividerHeight,
            RuleType.DIVIDER,
            start = resourceProvider.dimens.spacerMarginMedium,
            end = 0),
        R.layout.vertical_rule_spacer
    )

    fun createInsetDivider(
        marginStartInPx: Int? = null,
        marginEndInPx: Int? = null,
        color: Int? = null
    ): Component = Component(
        RuleSpacerModel(
            resourceProvider.dimens.dividerHeight,
            RuleType.DIVIDER,
            start = marginStartInPx ?: resourceProvider.dimens.spacerMarginMedium,
            end = marginEndInPx ?: resourceProvider.dimens.spacerMarginMedium,
            ruleColor = color,
            marginTopInPx = 0
        ),
        R.layout.vertical_rule_spacer
    )


    fun createRuledDivider(): Component = Component(
        RuleSpacerModel(
            resourceProvider.dimens.spacerHeightMedium,
            RuleType.RULED_DIVIDER,
            ruleColor = resourceProvider.colors.colorSurfaceColor
        ),
        R.layout.vertical_rule_spacer
    )

    fun createThemedRule(heightInPx: Int, isDarkModeAllowed: Boolean = true) = Component(
        RuleSpacerModel(heightInPx, RuleType.HORIZONTAL, start = 0, end = 0, ruleColor = if (!isDarkModeAllowed) {
            resourceProvider.colors.whiteColor
        } else {
            resourceProvider.colors.systemGroupedBackgroundColor
        }, marginTopInPx = 0),
        R.layout.vertical_rule_spacer
    )
}
