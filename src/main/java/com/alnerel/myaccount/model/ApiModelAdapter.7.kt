package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.ImageSummary
import com.alnerel.myaccount.component.model.IntegratedTradeInDeviceSummary
import com.alnerel.myaccount.component.model.IntegratedTradeInSummary
import com.alnerel.myaccount.component.model.OrderChargeSummary
import com.alnerel.myaccount.component.model.OrderItemSummary
import com.alnerel.myaccount.component.model.PlanDetailsSummary
import com.alnerel.myaccount.component.model.PromotionSummary
import com.alnerel.myaccount.component.model.ReturnSummary
import com.alnerel.myaccount.component.model.TaxSummary
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.component.model.SupportArticle
import com.alnerel.myaccount.component.model.AddressSummary
import com.alnerel.myaccount.component.model.IntegratedTradeInOfferSummary
import com.alnerel.myaccount.component.model.CategoryDetailsSummary
import com.alnerel.myaccount.component.model.SubCategoryModel

/**
 * Each charge is mapped with this item's return flag, legacy flag, category and plan details, so
 * those values are repeated on every charge summary.
 */
fun OrderItem.toSummary(
    orderKey: String,
    isLegacy: Boolean,
    orderType: TransactionSummary.Type?
): OrderItemSummary {
    // A missing total always becomes 0f rather than null. hasCharges is true only when at least
    // one charge is a financed or purchased device; other charge types alone leave it false.
    return OrderItemSummary(
        orderKey,
        orderItemId = orderItemId,
        // Returns prefer the subtotal and fall back to the item total
        itemTotal = if (type == OrderItem.OrderType.RETURN) subTotal ?: itemTotal ?: 0f else itemTotal ?: 0f,
        hasCharges = charges
            .filter { it.type == Charge.Type.DEVICE_FINANCED || it.type == Charge.Type.DEVICE_PURCHASED }
            .isNotEmpty(),
        deviceImei = deviceImei,
        productBrand = productDetails.brand,
        productModel = productDetails.model,
        productColor = productDetails.colorName,
        productStorage = productDetails.capacity,
        productImage = productDetails.image?.toSummary(),
        charges = charges.map { it.toSummary(type == OrderItem.OrderType.RETURN, isLegacy, category, planDetails) },
        displayName = displayName,
        lineNumber = lineNumber,
        orderReturn = orderReturn?.toSummary(subTotal),
        type = when (type) {
            // This when has no else branch, so it must cover every OrderItem.OrderType. Adding a
            // new order type will not compile until it is mapped here.
            OrderItem.OrderType.PREORDER -> TransactionSummary.Type.PREORDER
            OrderItem.OrderType.BACKORDER -> TransactionSummary.Type.BACKORDER
            OrderItem.OrderType.RETURN -> TransactionSummary.Type.RETURN
            OrderItem.OrderType.ORDER -> TransactionSummary.Type.ORDER
            OrderItem.OrderType.WARRANTY_EXCHANGE -> TransactionSummary.Type.WARRANTY_EXCHANGE
            OrderItem.OrderType.EXCHANGE -> TransactionSummary.Type.EXCHANGE
            OrderItem.OrderType.UPGRADE -> TransactionSummary.Type.UPGRADE
            OrderItem.OrderType.UPGRADE_PREORDER -> TransactionSummary.Type.UPGRADE_PREORDER
            OrderItem.OrderType.UPGRADE_BACKORDER -> TransactionSummary.Type.UPGRADE_BACKORDER
            OrderItem.OrderType.NDEL -> TransactionSummary.Type.NDEL
            OrderItem.OrderType.NDEL_PREORDER -> TransactionSummary.Type.NDEL_PREORDER
            OrderItem.OrderType.NDEL_BACKORDER -> TransactionSummary.Type.NDEL_BACKORDER
            OrderItem.OrderType.SIMLED_BYOD -> TransactionSummary.Type.SIMLED_BYOD
            OrderItem.OrderType.CHANGE_ESIM -> TransactionSummary.Type.CHANGE_ESIM
        },
        orderType = orderType,
        promotions = promotions?.map { it.toSummary() },
        integratedTradeIn = integratedTradeIn?.toSummary(),
        returnFees = returnFees?.map { it.toGeneric() },
        upgradeFee = upgradeFee,
        byod = byod,
        simTypeSummary = when (simType) {
            // Any SIM type other than ESIM or PSIM is reported as null rather than rejected.
            OrderItem.SimType.ESIM -> OrderItemSummary.SimTypeSummary.ESIM
            OrderItem.SimType.PSIM -> OrderItemSummary.SimTypeSummary.PSIM
            else -> null
        },
        category = when (category) {
            // This category mapping is repeated in Charge.toSummary. Both must be kept in step, or
            // an item and its charges could report different categories.
            OrderItem.OrderCategory.PHONE -> OrderItemSummary.Category.PHONE
            OrderItem.OrderCategory.ACCESSORY -> OrderItemSummary.Category.ACCESSORY
            OrderItem.OrderCategory.TABLET -> OrderItemSummary.Category.TABLET
            OrderItem.OrderCategory.SMART_WATCH -> OrderItemSummary.Category.SMART_WATCH
        },
        connectIntent = connectIntent.toSummary()
    )
}

fun IntegratedTradeIn.toSummary(): IntegratedTradeInSummary {
    return IntegratedTradeInSummary(
        program = when (program) {
            // Programs other than TIP and ITI give a null program, but the device and offer are
            // still mapped.
            IntegratedTradeIn.Program.TIP -> IntegratedTradeInSummary.ProgramSummary.TIP
            IntegratedTradeIn.Program.ITI -> IntegratedTradeInSummary.ProgramSummary.ITI
            else -> null
        },
        device = device?.toSummary(),
        offer = offer?.toSummary()
    )
}

fun IntegratedTradeInDevice.toSummary(): IntegratedTradeInDeviceSummary {
    return IntegratedTradeInDeviceSummary(
        make = make,
        model = model,
        storage = storage,
        imsi = imei,
        aeid = aeid,
        status = when (status) {
            // Only these two statuses carry over; any other status becomes null.
            IntegratedTradeInDevice.Status.TO_BE_SHIPPED -> IntegratedTradeInDeviceSummary.Status.TO_BE_SHIPPED
            IntegratedTradeInDevice.Status.COLLECTED_IN_STORE -> IntegratedTradeInDeviceSummary.Status.COLLECTED_IN_STORE
            else -> null
        }
    )
}

fun IntegratedTradeInOffer.toSummary(): IntegratedTradeInOfferSummary {
    return IntegratedTradeInOfferSummary(
        id = id,
        amount = amount
    )
}

fun OrderItem.PlanDetails.toSummary(): PlanDetailsSummary {
    return PlanDetailsSummary(
        planGroup = when (planGroup) {
            // Every plan group must be mapped, because there is no fallback here. Subgroups other
            // than BASIC, PLUS and PREMIUM become null.
            OrderItem.PlanDetails.PlanGroup.BY_THE_GIG -> PlanDetailsSummary.PlanGroup.BY_THE_GIG
            OrderItem.PlanDetails.PlanGroup.BY_THE_GIG_SHARED -> PlanDetailsSummary.PlanGroup.BY_THE_GIG_SHARED
            OrderItem.PlanDetails.PlanGroup.UNLIMITED -> PlanDetailsSummary.PlanGroup.UNLIMITED
            OrderItem.PlanDetails.PlanGroup.SMART_WATCH -> PlanDetailsSummary.PlanGroup.SMART_WATCH
            OrderItem.PlanDetails.PlanGroup.ACCESSORY -> PlanDetailsSummary.PlanGroup.ACCESSORY
        },
        planSubgroup = when (planSubgroup) {
            OrderItem.PlanDetails.PlanSubgroup.BASIC -> PlanDetailsSummary.PlanSubgroup.BASIC
            OrderItem.PlanDetails.PlanSubgroup.PLUS -> PlanDetailsSummary.PlanSubgroup.PLUS
            OrderItem.PlanDetails.PlanSubgroup.PREMIUM -> PlanDetailsSummary.PlanSubgroup.PREMIUM
            else -> null
        },
        dataPassSizeGB = dataPassSize,
        planPrice = planPrice
    )
}

/**
 * The subtotal comes from the owning order item, not from the Return itself, so callers must pass
 * the item's subTotal here.
 */
fun Return.toSummary(subTotal: Float?): ReturnSummary {
    return ReturnSummary(
        status = status.toGeneric(),
        date = date,
        subTotal = subTotal
    )
}

fun Promotion.toSummary(): PromotionSummary {
    return PromotionSummary(
        type = when (type) {
            // This must list every promotion type; a new API type breaks compilation until it is
            // added.
            Promotion.PromotionType.PERCENTAGE -> PromotionSummary.Type.PERCENTAGE
            Promotion.PromotionType.DOLLAR_AMOUNT -> PromotionSummary.Type.DOLLAR_AMOUNT
            Promotion.PromotionType.GIFT_CARD -> PromotionSummary.Type.GIFT_CARD
            Promotion.PromotionType.EXTENDED_PROMO -> PromotionSummary.Type.EXTENDED_PROMO
            Promotion.PromotionType.EXTENDED_PROMO_DOLLAR -> PromotionSummary.Type.EXTENDED_PROMO_DOLLAR
            Promotion.PromotionType.EXTENDED_PROMO_UPGRADE -> PromotionSummary.Type.EXTENDED_PROMO_UPGRADE
            Promotion.PromotionType.EXTENDED_PROMO_PCT -> PromotionSummary.Type.EXTENDED_PROMO_PCT
            Promotion.PromotionType.TRADEIN_PROMO -> PromotionSummary.Type.TRADEIN_PROMO
            Promotion.PromotionType.SUBSIDY -> PromotionSummary.Type.SUBSIDY
        },
        id = id,
        description = promoDescription,
        code = promoCode,
        value = value,
        valueTotal = valueTotal,
        percentValue = percentValue,
        status = status
    )
}

fun OrderAddress.toSummary(): AddressSummary {
    return AddressSummary(
        line1 = address1,
        line2 = address2,
        city = city,
        state = state,
        zip = zip,
        country = country
    )
}

fun ProductImage.toSummary(): ImageSummary {
    return ImageSummary(
        type = type,
        description = alt,
        url = url
    )
}

fun Charge.toSummary(
    isReturn: Boolean,
    isLegacy: Boolean,
    category: OrderItem.OrderCategory,
    planDetails: OrderItem.PlanDetails?
): OrderChargeSummary {
    // This has no else branch, so every Charge.Type must be listed. A new charge type will not
    // compile until it gets a summary category.
    val chargeCategory = when (type) {
        Charge.Type.DEVICE_FINANCED -> OrderChargeSummary.ChargeCategory.DEVICE_FINANCED
        Charge.Type.DEVICE_PURCHASED -> OrderChargeSummary.ChargeCategory.DEVICE_PURCHASED
        Charge.Type.LINE_SERVICE_PRIMARY -> OrderChargeSummary.ChargeCategory.LINE_SERVICE_PRIMARY
        Charge.Type.INSURANCE_PLAN -> OrderChargeSummary.ChargeCategory.INSURANCE_PLAN
        Charge.Type.ACCESSORY -> OrderChargeSummary.ChargeCategory.ACCESSORY
        Charge.Type.DEVICE_ACCESS_FEE -> OrderChargeSummary.ChargeCategory.DEVICE_ACCESS_FEE
        Charge.Type.DEVICE_SUBSIDY -> OrderChargeSummary.ChargeCategory.DEVICE_SUBSIDY
        Charge.Type.EWASTE_FEE -> OrderChargeSummary.ChargeCategory.EWASTE_FEE
        Charge.Type.DOWN_PAYMENT -> OrderChargeSummary.ChargeCategory.DOWN_PAYMENT
        Charge.Type.ACTIVATION_FEE -> OrderChargeSummary.ChargeCategory.ACTIVATION_FEE
        Charge.Type.ACTIVATION_FEE_DISCOUNT -> OrderChargeSummary.ChargeCategory.ACTIVATION_FEE_DISCOUNT
    }
    // unlimitedOrFinanced is true for financed-device and insurance-plan charges whatever
    // isUnlimited says. For other charges it is true only when isUnlimited is exactly true, so a
    // null isUnlimited counts as false.
    return OrderChargeSummary(
        type = chargeCategory,
        description = name,
        rate = price,
        unlimitedOrFinanced = chargeCategory == OrderChargeSummary.ChargeCategory.DEVICE_FINANCED
                || chargeCategory == OrderChargeSummary.ChargeCategory.INSURANCE_PLAN
                || isUnlimited == true,
        isReturn = isReturn,
        isLegacy = isLegacy,
        category = when (category) {
            // This must match the item-level category mapping in OrderItem.toSummary.
            OrderItem.OrderCategory.PHONE -> OrderItemSummary.Category.PHONE
            OrderItem.OrderCategory.ACCESSORY -> OrderItemSummary.Category.ACCESSORY
            OrderItem.OrderCategory.TABLET -> OrderItemSummary.Category.TABLET
            OrderItem.OrderCategory.SMART_WATCH -> OrderItemSummary.Category.SMART_WATCH
        },
        planDetails = planDetails?.toSummary(),
        waive = when (type) {
            // Only device-financed charges keep their waive flag; every other charge type is
            // always sent as not waived.
            Charge.Type.DEVICE_FINANCED -> waive
            else -> false
        }
    )
}

fun TaxFee.toSummary(): TaxSummary {
    return TaxSummary(
        name = name,
        amount = amount,
        type = when (category) {
            // Every tax category must be mapped here, because there is no default branch.
            TaxFee.TaxCategory.TAX -> TaxSummary.TaxCategory.TAX
            TaxFee.TaxCategory.COMCAST -> TaxSummary.TaxCategory.COMCAST
            TaxFee.TaxCategory.FEE -> TaxSummary.TaxCategory.FEE
        }
    )
}

fun Article.toSummary(): SupportArticle {
    return SupportArticle(
        title = articleTitle,
        urlAlias = urlAlias
    )
}

/**
 * Subcategories keep the order they arrive in. An empty list gives an empty summary list, not
 * null.
 */
fun CategoryDetails.toSummary(): CategoryDetailsSummary {
    return CategoryDetailsSummary(
        categoryTitle = this.categoryTitle,
        categoryDescription = this.categoryDescription,
        subCategories = this.subCategories.map { it.toSummary() }
    )
}

/**
 * supportArticlesCategoryName is always null from this mapping. Articles keep the order of the API
 * list.
 */
fun SubCategory.toSummary(): SubCategoryModel {
    return SubCategoryModel(
        subCategory = this.subCategory,
        supportArticlesCategoryName = null,
        rank = this.rank,
        articles = this.articles.map { it.toSummary() }
    )
}
