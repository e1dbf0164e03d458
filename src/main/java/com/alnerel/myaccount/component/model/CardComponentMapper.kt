/*
 * Turns a list of card descriptions into the flat, ordered list of blueprint ComponentModel items
 * a screen renders, each pairing a model with a layout and sometimes a presenter. createComponents
 * first runs the cards through the CardTemplateRenderer with the substitution map. For each
 * rendered card it appends the card's own components, then, when sub-components are allowed, its
 * action buttons, a divider and an optional do-not-show checkbox. addCardComponents chooses models
 * by Card.Type, taking extra data from the credit-card argument, the selector data or the loosely
 * typed dataMap under the companion-object keys. Every private helper appends to the same mutable
 * list, so the order of calls fixes the on-screen order.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.StaticComponentModel
import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.R
import com.alnerel.myaccount.model.toGeneric
import com.alnerel.myaccount.model.CreditCardEntryDetails
import com.alnerel.myaccount.model.LineTransferFooterDetails
import com.alnerel.myaccount.screen.model.StaticCardListModel
import com.alnerel.myaccount.utility.addLineDivider
import com.alnerel.myaccount.utility.Substitution
import com.alnerel.myaccount.utility.isNotNullOrEmpty
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.utility.CardTemplateRenderer
import com.alnerel.myaccount.screen.model.CardSelectorData
import com.alnerel.myaccount.screen.model.toNativeActionType
import com.dalnenex.blueprint.model.Component as ComponentModel

/**
 * Holds no state besides its three collaborators: resourceProvider supplies strings, dimensions
 * and colors, ruleSpacerComponentFactory builds rules and dividers, and helper renders
 * substitutions into cards. Each call builds a fresh list, but several steps write into the passed
 * Action and CardSelectorData objects in place.
 */
class CardComponentMapper(
    private val resourceProvider: AppResourceProviders,
    private val ruleSpacerComponentFactory: RuleSpacerFactory,
    private val helper: CardTemplateRenderer,
) {

    /**
     * Most parameters matter only to some card types: creditCardDetails to PAYMENT_METHOD,
     * cardSelectorData to PAYMENT_METHOD_SELECTOR, and dataMap to the entry, billing and
     * line-transfer types. staticType and isDarkModeAllowed shape the action buttons and rules
     * added after a card. An empty card list gives an empty result.
     */
    fun createComponents(
        cards: List<Card>,
        substitutions: Map<String, String>? = null,
        inUse: Boolean = false,
        creditCardDetails: CreditCard? = null,
        cardTypePresenterMap: Map<Card.Type, ComponentPresenter<*, *>>? = null,
        staticType: StaticCardListModel.Type? = null,
        subComponentsAllowed: Boolean = true,
        cardSelectorData: CardSelectorData? = null,
        showDivider: Boolean? = null,
        dataMap: Map<String, Any>? = null,
        isDarkModeAllowed: Boolean = true,
    ): List<ComponentModel> {
        // Shared by every helper below, so all components of one card come before those of the
        // next card.
        val components = mutableListOf<ComponentModel>()
        // Rendering comes first, so every later branch sees the substituted card; the index is
        // compared with the size of the input list to find the last card.
        helper.renderCards(cards, substitutions)
            .forEachIndexed { index, card ->
                addCardComponents(
                    card,
                    cardTypePresenterMap,
                    components,
                    inUse,
                    creditCardDetails,
                    cardSelectorData,
                    substitutions,
                    dataMap
                )
                // With subComponentsAllowed false only the card's own components are emitted: no
                // action buttons, divider or do-not-show checkbox.
                if (subComponentsAllowed) {
                    // ACTION cards already emitted their buttons in addCardComponents, and
                    // PAYMENT_METHOD_INFORMATION and BANNER carry card.actions inside their own
                    // model, so skipping them keeps buttons from appearing twice; BULLETED_LIST
                    // actions get no buttons here.
                    card.actions?.let { actions ->
                        if (card.type != Card.Type.PAYMENT_METHOD_INFORMATION && card.type != Card.Type.ACTION && card.type != Card.Type.BULLETED_LIST && card.type != Card.Type.BANNER) {
                            // map is used only for its side effect: every Action object gets the
                            // same substitution map in place, replacing any valueMap it had,
                            // before its button is built; the mapped list is dropped.
                            actions.map {
                                it.valueMap = substitutions
                            }
                            // Each action becomes three components (small spacer, button, medium
                            // spacer); staticType and isDarkModeAllowed pick the button variant in
                            // createActionComponent.
                            addActionComponents(
                                actions,
                                resourceProvider,
                                ruleSpacerComponentFactory,
                                components,
                                staticType,
                                isDarkModeAllowed
                            )
                        }
                    }

                    // A BANNER gets no trailing divider.
                    if (card.type != Card.Type.BANNER) {
                        addDividerComponent(
                            card,
                            index,
                            cards.size,
                            resourceProvider,
                            ruleSpacerComponentFactory,
                            components,
                            showDivider,
                            isDarkModeAllowed,
                        )
                    }

                    // Added after the divider, so the checkbox is the card's last component.
                    if (card.enableDoNotShow) {
                        components.add(
                            ComponentModel(
                                model = StaticComponentModel(R.layout.do_no_show_check_view),
                                layout = R.layout.do_no_show_check_view
                            )
                        )
                    }
                }
            }

        return components
    }

    /**
     * Renders one card with the same helper createComponents uses, for callers that need the
     * substituted card without building any components.
     */
    fun applySubstitutions(card: Card, substitutions: Map<String, String>?): Card {
        return helper.renderCard(card, substitutions)
    }

    /**
     * Appends zero or more components for one card by its type; types with no branch, and branches
     * whose required data is null or missing, add nothing.
     */
    private fun addCardComponents(
        card: Card,
        cardTypePresenterMap: Map<Card.Type, ComponentPresenter<*, *>>?,
        components: MutableList<ComponentModel>,
        inUse: Boolean,
        creditCardDetails: CreditCard?,
        cardSelectorData: CardSelectorData?,
        substitutions: Map<String, String>?,
        dataMap: Map<String, Any>?
    ) {
        // Null when no map is given or the map has no entry for this type; branches that pass it
        // on then hand null to ComponentModel.
        val presenter = cardTypePresenterMap?.get(card.type)
        when (card.type) {
            Card.Type.PROGRESS_RING_NUMERIC -> {
                // The card can only turn in-use on: inUse false with showInUse true gives true,
                // showInUse null keeps the caller's inUse, and a true inUse is never cleared by
                // the card.
                val isInUse = if (card.showInUse != null) {
                    inUse || card.showInUse!!
                } else {
                    inUse
                }
                // The text is picked from the merged isInUse, so it matches the drawn error state.
                val pricingInfoText = if (isInUse) {
                    resourceProvider.strings.getError(card.titleCardItem, card.heading)
                } else {
                    // The short per-month wording in the subtitle text is swapped for the long one
                    // before it is put into the text, so the description built here uses perMonth
                    // wherever the subtitle said perMo.
                    resourceProvider.strings.getDevicePricePerMonth(
                        card.titleCardItem,
                        card.heading,
                        card.subtitleCardItem?.text?.replace(
                            resourceProvider.strings.perMo,
                            resourceProvider.strings.perMonth
                        )
                    )
                }

                // showPricingInfo is always true for this type, and the text built above goes into
                // the model as its contentDescription.
                addProgressRingComponent(
                    components,
                    presenter,
                    card.titleCardItem,
                    card.heading,
                    card.subtitleCardItem,
                    card.descriptionCardItem,
                    isInUse,
                    true,
                    pricingInfoText,
                    card.isAnimated,
                    callback = card.onClickAction,
                )
            }

            Card.Type.PROGRESS_RING_ICON -> {
                // Without iconOptions the card is dropped entirely.
                if (card.iconOptions != null) {
                    components.add(
                        ComponentModel(
                            model = card,
                            layout = R.layout.progress_ring_icon_card,
                            presenter = presenter
                        )
                    )
                }
            }

            Card.Type.PAYMENT_METHOD -> {
                // An explicit creditCardDetails wins; the dataMap entry is read only when it is
                // null, because components.add returns a non-null Boolean and so the elvis never
                // fires after the first branch. A missing entry, or one that is not BillingInfo,
                // adds nothing.
                creditCardDetails?.let {
                    components.add(
                        ComponentModel(
                            model = CreditCardModel(creditCard = creditCardDetails),
                            layout = R.layout.credit_card,
                            presenter = presenter
                        )
                    )
                } ?: (dataMap?.get(BILLING_CARD_DATA_MAP) as? BillingInfo)?.let { billingInfo ->
                    components.add(
                        ComponentModel(
                            model = CreditCardModel(creditCard = billingInfo.creditCard),
                            layout = R.layout.credit_card,
                            presenter = presenter
                        )
                    )
                }
            }

            Card.Type.PROGRESS_RING_TEXT -> {
                // Uses the caller's inUse as given, without the showInUse merge of the numeric
                // ring.
                addProgressTextRingCardComponent(components, card, presenter, inUse)
            }

            Card.Type.TITLE -> {
                // The header is skipped when title text, subtitle text and heading are all null or
                // empty, but the bullets below are still added.
                if (card.titleCardItem?.text.isNotNullOrEmpty() || card.subtitleCardItem?.text.isNotNullOrEmpty() || card.heading.isNotNullOrEmpty()) {
                    components.add(
                        ComponentModel(
                            model = TitleCardHeaderModel(
                                card.titleCardItem,
                                card.subtitleCardItem,
                                card.heading,
                                card.iconOptions,
                                inUse,
                                iconAnimated = card.iconAnimated,
                                onClickAction = card.onClickAction,
                                badge = card.badge
                            ),
                            layout = R.layout.title_card_header
                        )
                    )
                }

                // Each bullet is followed by its own action button when it has one, so bullets and
                // buttons interleave in bullet order.
                card.bulletPoints?.forEach { summary ->
                    components.add(
                        ComponentModel(
                            model = summary,
                            layout = R.layout.detail_bullet,
                            presenter = presenter
                        )
                    )
                    // LINKIFIED_TEXT actions get no separate button; return@let skips only this
                    // bullet's action, not the remaining bullets.
                    summary.action?.let { action ->
                        if (action.style == Action.Style.LINKIFIED_TEXT) {
                            return@let
                        }
                        // SHIPPING_LABEL_URL takes the substitution stored under its own key; a
                        // null map or a missing entry gives an empty string.
                        action.valueMap =
                            mapOf(
                                Substitution.SHIPPING_LABEL_URL.key to (substitutions?.get(Substitution.SHIPPING_LABEL_URL.key)
                                    ?: "")
                            )
                        // Built with the defaults of createActionComponent: no staticType and dark
                        // mode allowed, so a NATIVE action here becomes a plain action button, and
                        // no spacers surround it.
                        components.add(
                            createActionComponent(
                                action = action,
                                resourceProvider = resourceProvider
                            )
                        )
                    }
                }

            }


            Card.Type.UNLIMITED_PRICING_LIST_HEADER -> {
                // Needs a title item; iconOptions may still be null.
                card.titleCardItem?.let {
                    components.add(
                        ComponentModel(
                            model = UnlimitedPriceListHeaderModel(card.titleCardItem, card.iconOptions),
                            layout = R.layout.unlimited_pricing_list_header
                        )
                    )
                }
            }

            Card.Type.SMALL_TITLE -> {
                // Added even when title and subtitle are null; the heading is always dropped and
                // the in-use flag is forced false for this type.
                components.add(
                    ComponentModel(
                        model = TitleCardHeaderModel(
                            card.titleCardItem,
                            card.subtitleCardItem,
                            null,
                            card.iconOptions,
                            false,
                            false,
                            onClickAction = card.onClickAction
                        ),
                        layout = R.layout.small_title_card,
                        presenter = presenter
                    )
                )
            }

            Card.Type.MESSAGE -> {
                // Dropped when there is no title item.
                card.titleCardItem?.let {
                    components.add(
                        ComponentModel(
                            model = TextModel(
                                cardItem = card.titleCardItem,
                                onClickAction = card.onClickAction
                            ),
                            layout = R.layout.message_card,
                            presenter = presenter
                        )
                    )
                }
            }

            Card.Type.BANNER -> {
                // Always added; the actions live inside the banner model rather than as separate
                // buttons.
                components.add(
                    ComponentModel(
                        model = LineTransferDeviceBannerModel(
                            card.titleCardItem,
                            card.subtitleCardItem,
                            card.actions
                        ),
                        layout = R.layout.line_transfer_pending_banner
                    )
                )
            }

            Card.Type.RATE -> {
                // showSeparator == true maps null to false, and only the columns of any plan
                // comparison summary are copied into a new summary.
                components.add(
                    ComponentModel(
                        model = RateCardModel(
                            card.titleCardItem,
                            card.subtitleCardItem,
                            card.descriptionCardItem,
                            card.iconOptions,
                            card.planComparisonTableSummary?.let {
                                PlanComparisonTableSummary(it.columns)
                            },
                            card.showSeparator == true,
                            card.onClickAction
                        ),
                        layout = R.layout.rate_card
                    )
                )
            }

            Card.Type.PLAN_COMPARISON -> {
                // Dropped without a summary; as in RATE, only its columns are copied.
                card.planComparisonTableSummary?.let {
                    components.add(
                        ComponentModel(
                            model = PlanComparisonTableSummary(it.columns),
                            layout = R.layout.plan_comparision_table,
                        )
                    )
                }
            }

            Card.Type.PLAN_DETAIL -> {
                card.planDetailSummary?.let {
                    components.add(
                        ComponentModel(
                            model = PlanDetailLevelComparisonSummary(
                                it.cardTitle,
                                it.iconOptions,
                                it.titleCardItem,
                                it.subtitleCardItem,
                                it.description,
                                it.options,
                                it.body1,
                                it.body2,
                                it.body3
                            ),
                            layout = R.layout.plan_comparision_detail,
                        )
                    )
                    // A default rule follows the detail only when the third body is present.
                    if (it.body3 != null) {
                        components.add(ruleSpacerComponentFactory.createDefaultRule())
                    }
                }
            }

            Card.Type.SNAPSHOT -> {
                // Only the first icon is used; null or empty iconOptions give a null icon.
                components.add(
                    ComponentModel(
                        model = SnapshotCardModel(
                            icon = card.iconOptions?.firstOrNull(),
                            titleCardItem = card.titleCardItem,
                            subtitleCardItem = card.subtitleCardItem,
                            badge = card.badge,
                            descriptionCardItem = card.descriptionCardItem,
                            onClickAction = card.onClickAction,
                        ),
                        layout = R.layout.snapshot_card,
                    )
                )
                // The divider is shown unless the card explicitly turns it off
                components.takeIf { card.showSeparator != false }?.addLineDivider()
            }

            Card.Type.ACTION -> {
                // Unlike the loop in createComponents, this call uses the defaults of
                // addActionComponents, so staticType is null and dark mode counts as allowed
                // whatever the caller passed.
                card.actions?.let { actions ->
                    actions.map {
                        // Same in-place valueMap assignment as in createComponents, done before
                        // the buttons are built.
                        it.valueMap = substitutions
                    }
                    addActionComponents(
                        actions,
                        resourceProvider,
                        ruleSpacerComponentFactory,
                        components
                    )
                }
            }

            Card.Type.PAYMENT_METHOD_INFORMATION -> {
                // One component carries title, subtitle, icons and actions together.
                components.add(
                    ComponentModel(
                        model = PaymentMethodInformationCardModel(
                            card.titleCardItem, card.subtitleCardItem, card.iconOptions, card.actions
                        ),
                        layout = R.layout.payment_method_information
                    )
                )
            }

            Card.Type.BULLETED_LIST -> {
                // Only the bullets are emitted, each with the presenter; no header is drawn, and
                // bullet actions are not turned into buttons as they are for TITLE.
                card.bulletPoints?.forEach { summary ->
                    components.add(
                        ComponentModel(
                            model = summary,
                            layout = R.layout.bulleted_list,
                            presenter = presenter
                        )
                    )
                }
            }

            // This type and the next three need a CreditCardEntryDetails stored under
            // CC_ENTRY_DETAILS; a missing or differently typed value adds nothing.
            Card.Type.BILLING_ADDRESS_ENTRY -> {
                (dataMap?.get(CC_ENTRY_DETAILS) as? CreditCardEntryDetails)?.let { ccEntryDetails ->
                    val addressModel = ccEntryDetails.addressFormModel
                    components.add(
                        ComponentModel(
                            model = addressModel,
                            layout = R.layout.billing_address_entry_card
                        )
                    )
                }
            }

            // Uses the hop form model from the same entry details, with the hosted order page
            // layout.
            Card.Type.HOP -> {
                (dataMap?.get(CC_ENTRY_DETAILS) as? CreditCardEntryDetails)?.let { ccEntryDetails ->
                    val addressModel = ccEntryDetails.hopFormModel
                    components.add(
                        ComponentModel(
                            model = addressModel,
                            layout = R.layout.hosted_order_page_web_form
                        )
                    )
                }
            }

            Card.Type.NAME_ENTRY -> {
                (dataMap?.get(CC_ENTRY_DETAILS) as? CreditCardEntryDetails)?.let { ccEntryDetails ->
                    val nameModel = ccEntryDetails.nameFormModel
                    components.add(
                        ComponentModel(
                            model = nameModel,
                            layout = R.layout.name_entry_card
                        )
                    )
                }
            }

            // The checkbox card is added whenever entry details exist; the address entry card,
            // built from the same addressFormModel, follows it only when that form is not enabled.
            Card.Type.BILLING_ADDRESS_ON_FILE_CHECKBOX -> {
                (dataMap?.get(CC_ENTRY_DETAILS) as? CreditCardEntryDetails)?.let { ccEntryDetails ->
                    val billingAddressModel = ccEntryDetails.addressFormModel
                    components.add(
                        ComponentModel(
                            model = billingAddressModel,
                            layout = R.layout.billing_address_checkbox_card
                        )
                    )
                    val billingAddressEntrymodel = ccEntryDetails.addressFormModel
                    // Example: isEnabled false appends the checkbox card then the entry card;
                    // isEnabled true appends no entry card here.
                    ComponentModel(
                        model = billingAddressEntrymodel,
                        layout = R.layout.billing_address_entry_card
                    ).let { component ->
                        if (!ccEntryDetails.addressFormModel.isEnabled) {
                            components.add(component)
                        } else {
                            components.remove(component)
                        }
                    }
                }
            }

            Card.Type.SMALL_TITLE_DIVIDER -> {
                // The title is needed only for the divider itself; bullets and footer are still
                // added without it.
                if (card.titleCardItem?.text?.isNotEmpty() == true) {
                    components.add(
                        ComponentModel(
                            model = TitledDividerModel(card.titleCardItem, card.onClickAction),
                            layout = R.layout.small_title_divider
                        )
                    )
                }
                card.bulletPoints?.forEach { summary ->
                    components.add(
                        ComponentModel(
                            model = summary,
                            layout = R.layout.detail_bullet,
                            presenter = presenter
                        )
                    )
                }
                // The footer comes last, after every bullet of the card.
                card.footer?.let { summary ->
                    components.add(
                        ComponentModel(
                            model = FooterSummary(
                                summary.text,
                                summary.iconOptions,
                                summary.actions,
                                true
                            ),
                            layout = R.layout.footer_card
                        )
                    )
                }
            }

            Card.Type.FOOTER -> {
                // Added even when card.footer is null, in which case text, icons and actions are
                // all null.
                components.add(
                    ComponentModel(
                        model = FooterSummary(
                            card.footer?.text,
                            card.footer?.iconOptions,
                            card.footer?.actions,
                            true
                        ),
                        layout = R.layout.footer_card
                    )
                )
            }

            Card.Type.TABLE_WITH_HEADER -> {
                // Trace for three rows: row 0 with the heading, row 0 plain, row 1, inset divider,
                // row 2, line divider. Two rows give header, row 0, inset divider, row 1, line
                // divider; one row gives header, row 0, line divider.
                card.rows?.forEachIndexed { index, summary ->
                    if (index != 0) {
                        components.add(
                            ComponentModel(
                                model = TableRowSummary(
                                    summary.backgroundColor,
                                    summary.columns,
                                    null
                                ),
                                layout = R.layout.table_with_header_card_view
                            )
                        )
                    } else {
                        // The first row is added twice: once carrying the card heading, once as a plain row
                        components.add(
                            ComponentModel(
                                model = TableRowSummary(
                                    summary.backgroundColor,
                                    summary.columns,
                                    heading = card.heading
                                ),
                                layout = R.layout.table_with_header_card_view
                            )
                        )
                        components.add(
                            ComponentModel(
                                model = TableRowSummary(
                                    summary.backgroundColor,
                                    summary.columns,
                                    null
                                ),
                                layout = R.layout.table_with_header_card_view
                            )
                        )
                    }
                    // The inset divider goes after the second-to-last row, just above the last
                    // row; the line divider closes the table after the last row. rows is non-null
                    // here because the loop runs only through rows?.
                    if (index + 1 == card.rows!!.size - 1) {
                        components.add(
                            ruleSpacerComponentFactory.createInsetDivider(
                                resourceProvider.dimens.padding32,
                                resourceProvider.dimens.padding32,
                            )
                        )
                    } else if (index == card.rows!!.size - 1) {
                        components.addLineDivider()
                    }
                }
            }

            Card.Type.PAYMENT_METHOD_SELECTOR -> {
                // Each item's selectorItem is replaced in place by its rendered card, so the
                // caller's cardSelectorData changes too; the mapped list is dropped and the whole
                // selector becomes one component.
                cardSelectorData?.let { cardSelectorData ->
                    cardSelectorData.selectorItems.map { item ->
                        item.selectorItem = helper.renderCard(
                            item.selectorItem,
                            substitutions
                        )
                    }

                    components.add(
                        ComponentModel(
                            model = cardSelectorData,
                            layout = R.layout.payment_selector_view
                        )
                    )
                }
            }

            Card.Type.SPLIT_CARD -> {
                // Only the plain strings of the card items are passed, and border and vertical
                // separator are always on.
                components.add(
                    ComponentModel(
                        model = SplitCardSummary(
                            title = card.titleCardItem?.text,
                            subtitle = card.subtitleCardItem?.text,
                            description = card.descriptionCardItem?.text,
                            showBorder = true,
                            showVerticalSeparator = true,
                            bulletPoints = card.bulletPoints,
                            showBadgeInUse = card.showUnlInUseBadge,
                            showBadgeScheduled = card.showUnlScheduledBadge,
                            onClickAction = card.onClickAction,
                            codes = card.codes,
                            isSelected = card.isSelected
                        ),
                        layout = R.layout.split_card
                    )
                )
            }

            Card.Type.CELL_WITH_HEADER -> {
                components.add(
                    ComponentModel(
                        model = CellWithHeaderCardModel(
                            card.heading,
                            card.titleCardItem,
                            card.subtitleCardItem,
                            iconOptions = card.iconOptions,
                            iconAnimated = card.iconAnimated,
                            onClickAction = card.onClickAction
                        ),
                        layout = R.layout.cell_with_header_card
                    )
                )
            }

            Card.Type.HEADING -> {
                // Dropped without a title item.
                card.titleCardItem?.let {
                    components.add(
                        ComponentModel(
                            model = TextModel(card.titleCardItem, card.onClickAction),
                            layout = R.layout.heading_card
                        )
                    )
                }
            }

            // Needs LineTransferFooterDetails under LINE_TRANSFER_FOOTER_DETAILS, otherwise
            // nothing is added; the device type is converted with toGeneric before it enters the
            // model.
            Card.Type.CELL_WITH_FOOTER -> {
                (dataMap?.get(LINE_TRANSFER_FOOTER_DETAILS) as? LineTransferFooterDetails)?.let { details ->
                    components.add(
                        ComponentModel(
                            model = CellWithFooterCardModel(
                                title = card.titleCardItem,
                                subtitle = card.subtitleCardItem,
                                description = card.descriptionCardItem,
                                iconOptions = card.iconOptions,
                                footerText = card.footer?.text,
                                footerIconOptions = card.footer?.iconOptions,
                                hasInsurancePlan = details.hasInsurancePlan,
                                transferPairedLines = details.transferPairedLines,
                                deviceType = details.deviceType.toGeneric()
                            ),
                            layout = R.layout.line_transfer_cell_card_body
                        )
                    )
                }
            }

            Card.Type.TABLE -> {
                card.rows?.forEachIndexed { index, summary ->
                    components.add(
                        ComponentModel(
                            model = TableRowSummary(
                                summary.backgroundColor,
                                summary.columns,
                                null
                            ),
                            layout = R.layout.table_card_view
                        )
                    )
                    // No divider follows the first row; every later row gets a line divider after
                    // it. Three rows give row 0, row 1, divider, row 2, divider.
                    if (index > 0) {
                        components.addLineDivider()
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Adds at most one divider after a card. For the last card with showDivider true a large
     * themed rule is added for any type and the method returns; otherwise only the types below get
     * a divider.
     */
    private fun addDividerComponent(
        card: Card,
        index: Int,
        size: Int,
        resourceProvider: AppResourceProviders,
        ruleSpacerComponentFactory: RuleSpacerFactory,
        components: MutableList<ComponentModel>,
        showDivider: Boolean?,
        isDarkModeAllowed: Boolean
    ) {
        if (index == size - 1 && showDivider == true) {
            components.add(
                ruleSpacerComponentFactory.createThemedRule(resourceProvider.dimens.spacerHeightLarge, isDarkModeAllowed)
            )
            return
        }
        when (card.type) {
            Card.Type.TITLE,
            Card.Type.UNLIMITED_PRICING_LIST_HEADER,
            Card.Type.TABLE_WITH_HEADER -> {
                // null counts as true, so only an explicit false suppresses the rule. Example: a
                // TITLE card in mid-list with showDivider null gets a default rule; the same card
                // placed last with showDivider true got the themed rule above instead.
                if (showDivider == null || showDivider == true) {
                    components.add(ruleSpacerComponentFactory.createDefaultRule())
                }
            }

            // showDivider is not checked here: SMALL_TITLE always gets a divider, inset by
            // padding32 on both sides when it has a description, otherwise a large themed rule.
            Card.Type.SMALL_TITLE -> {
                if (card.descriptionCardItem != null) {
                    components.add(
                        ruleSpacerComponentFactory.createInsetDivider(
                            resourceProvider.dimens.padding32,
                            resourceProvider.dimens.padding32,
                        )
                    )
                } else {
                    components.add(
                        ruleSpacerComponentFactory.createThemedRule(resourceProvider.dimens.spacerHeightLarge, isDarkModeAllowed)
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * Wraps the card's fields in a text progress-ring model with the caller's inUse flag and the
     * type's presenter.
     */
    private fun addProgressTextRingCardComponent(
        components: MutableList<ComponentModel>,
        card: Card,
        presenter: ComponentPresenter<*, *>?,
        inUse: Boolean
    ) {
        components.add(
            ComponentModel(
                model = ProgressRingTextCardModel(
                    card.titleCardItem,
                    card.subtitleCardItem,
                    inUse,
                    card.iconOptions,
                    card.descriptionCardItem,
                    card.isAnimated,
                    onClickAction = card.onClickAction
                ),
                layout = R.layout.progress_ring_text_card,
                presenter = presenter
            )
        )
    }

    /**
     * error carries the merged in-use flag from the numeric branch, and pricingInfoText is stored
     * as the model's contentDescription.
     */
    private fun addProgressRingComponent(
        components: MutableList<ComponentModel>,
        presenter: ComponentPresenter<*, *>?,
        titleText: CardItemText?,
        headerText: String?,
        presetLabelText: CardItemText?,
        pricingNoteText: CardItemText?,
        error: Boolean,
        showPricingInfo: Boolean,
        pricingInfoText: String?,
        isAnimated: Boolean,
        callback: Action?,
    ) {
        components.add(
            ComponentModel(
                model = ProgressRingNumericModel(
                    titleText,
                    headerText,
                    presetLabelText,
                    pricingNoteText,
                    error,
                    showPricingInfo,
                    isAnimated,
                    contentDescription = pricingInfoText,
                    onClickAction = callback
                ),
                layout = R.layout.progress_ring_numeric_card,
                presenter = presenter
            )
        )
    }

    /**
     * For n actions this appends 3n components in the order small spacer, button, medium spacer;
     * an empty list adds nothing.
     */
    private fun addActionComponents(
        actions: List<Action>,
        resourceProvider: AppResourceProviders,
        ruleSpacerComponentFactory: RuleSpacerFactory,
        components: MutableList<ComponentModel>,
        staticType: StaticCardListModel.Type? = null,
        isDarkModeAllowed: Boolean = true
    ) {
        actions.forEach { action ->
            components.add(
                ruleSpacerComponentFactory.createThemedRule(resourceProvider.dimens.spacerHeightSmall, isDarkModeAllowed)
            )
            components.add(createActionComponent(action, staticType, isDarkModeAllowed, resourceProvider))
            components.add(
                ruleSpacerComponentFactory.createThemedRule(resourceProvider.dimens.spacerHeightMedium, isDarkModeAllowed)
            )
        }
    }

    /**
     * Branches are tried in order: MULTI_DEEP_LINK always gives a progress button whatever
     * staticType or dark mode say; NATIVE gives a NativeAction only when a staticType is supplied,
     * otherwise it falls through; any other action is used as is while dark mode is allowed, or as
     * a copy with white themeTextColor when it is not, leaving the shared Action unchanged.
     */
    private fun createActionComponent(
        action: Action,
        staticType: StaticCardListModel.Type? = null,
        isDarkModeAllowed: Boolean = true,
        resourceProvider: AppResourceProviders
    ): ComponentModel {
        return if (action.type == Action.Type.MULTI_DEEP_LINK) {
            ComponentModel(
                model = ProgressButtonModel(
                    action,

                    ),
                layout = R.layout.progress_button
            )
        } else if (action.type == Action.Type.NATIVE && staticType != null) {
            ComponentModel(
                model = NativeAction(
                    staticType.toNativeActionType(),
                    action
                ),
                layout = R.layout.action_button
            )
        } else if (isDarkModeAllowed) {
            ComponentModel(
                model = action,
                layout = R.layout.action_button
            )
        } else {
            return ComponentModel(
                model = action.copy(themeTextColor = resourceProvider.colors.whiteColor),
                layout = R.layout.action_button
            )
        }
    }

    /**
     * Keys into the loosely typed dataMap; values are read with as?, so a value of the wrong type
     * under a key behaves like a missing entry.
     */
    companion object {
        private const val BILLING_CARD_DATA_MAP = "billingInfo"
        private const val CC_ENTRY_DETAILS = "ccEntryDetails"
        private const val LINE_TRANSFER_FOOTER_DETAILS = "lineTransferFooterDetails"
    }
}
