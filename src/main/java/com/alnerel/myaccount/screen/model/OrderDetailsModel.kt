/*
 * Builds the state for an order details screen by fetching the order, promo content, account info
 * and two presentation URLs in parallel through ApiClient, then sorting the order's items into
 * display groups. loadData is the single entry point: it fills local lists and passes them to
 * NextGenModelData, which implements OrderDetailsState and derives the account id, promo
 * summaries, level and pending flag from its private constructor inputs. Each call starts fresh
 * loads and builds new lists, so calls share no state.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.OrderItemSummary
import com.alnerel.myaccount.component.model.OrderSummary
import com.alnerel.myaccount.component.model.PlanDetailsSummary
import com.alnerel.myaccount.component.model.PromoDetailsSummary
import com.alnerel.myaccount.component.model.TransactionSummary
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.OrderItem.OrderCategory
import com.alnerel.myaccount.model.OrderItem.OrderType
import com.alnerel.myaccount.model.OrderItem.PlanDetails.PlanGroup
import com.alnerel.myaccount.model.PromoDetails
import com.alnerel.myaccount.model.toLevelString
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class OrderDetailsModel(private val apiClient: ApiClient,
                        private val orderKey: String,
                        private val scope: CoroutineLauncher) {

    /**
     * Read-only view of the screen state. The item lists are different groupings of the same order
     * item summaries, so one item can appear in several of them.
     */
    interface OrderDetailsState : ComponentModel {
        val accountId: String?
        val order: OrderSummary
        val promoSummaries: List<PromoDetailsSummary>
        val amountDue: Float?
        val isPending: Boolean
        val level: String?

        val btgPlan: PlanDetailsSummary?
        val unlimitedPlan: PlanDetailsSummary?
        val btgItems: List<OrderItemSummary>
        /**
         * Holds every unlimited-plan item whatever its subgroup; the intro, plus and premium lists
         * below are subsets of it.
         */
        val unlimitedItems: List<OrderItemSummary>
        val introUnlItems: List<OrderItemSummary>
        val plusUnlItems: List<OrderItemSummary>
        val premiumUnlItems: List<OrderItemSummary>
        /**
         * Only unlimited-plan phones and tablets whose type is REGULAR go into these two lists.
         */
        val unlimitedPhones: List<OrderItemSummary>
        val unlimitedTablets: List<OrderItemSummary>
        val watchItems: List<OrderItemSummary>
        val accessoryItems: List<OrderItemSummary>
        val defaultItems: List<OrderItemSummary>
        val xmPresentationUrl: String
        val xmCbmPresentationUrl: String
        val totalCost: Float?
        val monthlyCost: Float?
    }

    /**
     * Keeps the raw account and promo data private and exposes only the values its body derives
     * from them, computed once at construction.
     */
    data class NextGenModelData(
        private val accountInfo: AccountInfo?,
        private val promoDetails: List<PromoDetails>,
        override val order: OrderSummary,

        override val btgPlan: PlanDetailsSummary?,
        override val unlimitedPlan: PlanDetailsSummary?,
        override val btgItems: List<OrderItemSummary>,
        override val unlimitedItems: List<OrderItemSummary>,
        override val introUnlItems: List<OrderItemSummary>,
        override val plusUnlItems: List<OrderItemSummary>,
        override val premiumUnlItems: List<OrderItemSummary>,
        override val unlimitedPhones: List<OrderItemSummary>,
        override val unlimitedTablets: List<OrderItemSummary>,
        override val watchItems: List<OrderItemSummary>,
        override val accessoryItems: List<OrderItemSummary>,
        override val defaultItems: List<OrderItemSummary>,
        override val xmPresentationUrl: String,
        override val xmCbmPresentationUrl: String
    ) : OrderDetailsState {
                    override val accountId: String? = accountInfo?.id?.value
                    override val promoSummaries: List<PromoDetailsSummary> = promoDetails.map { it.toSummary() }
                    override val amountDue: Float? = order.totalUnlimitedDataCost
                    override val totalCost: Float? = order.totalUnlimitedPhoneDataCost
                    override val monthlyCost: Float? = order.totalUnlimitedTabletDataCost
        /**
         * True only when the order type is one of these four transaction types; every other type
         * gives false.
         */
        override val isPending = listOf(TransactionSummary.Type.ORDER, TransactionSummary.Type.BACKORDER, TransactionSummary.Type.PREORDER, TransactionSummary.Type.SIMLED_BYOD).contains(order.orderType)
        /**
         * Null when there is no account info or the account has no level.
         */
        override val level: String? = accountInfo?.level?.toLevelString()
    }

    /**
     * forceNetwork is passed unchanged to every ApiClient call.
     */
    suspend fun loadData(forceNetwork: Boolean): OrderDetailsState {
        // The order and both presentation URL loads run on the IO dispatcher, while the promo load
        // uses the launcher's own context; all five loads start before anything is awaited.
        val order = scope.async(Dispatchers.IO){apiClient.getOrderDetails(orderKey, forceNetwork)}
        val promoDetails = scope.async{apiClient.getPromoDetailsCms(forceNetwork)}
        val account = scope.loadOptionalAsync{apiClient.getAccountInfo(forceNetwork)}
        val xmPresentationUrl = scope.async(Dispatchers.IO) { apiClient.getXmPresentationUrl(forceNetwork) }
        val xmCbmPresentationUrl = scope.async(Dispatchers.IO) { apiClient.getXmCbmPresentationUrl(forceNetwork) }
        // The order is awaited first because sorting needs it, and the other loads keep running
        // meanwhile.
        val orderSummary = order.await().toSummary()
        var btgPlan: PlanDetailsSummary? = null
        var unlimitedPlan: PlanDetailsSummary? = null
        val btgItems = arrayListOf<OrderItemSummary>()
        val unlimitedItems = arrayListOf<OrderItemSummary>()
        val introUnlItems = arrayListOf<OrderItemSummary>()
        val plusUnlItems = arrayListOf<OrderItemSummary>()
        val premiumUnlItems = arrayListOf<OrderItemSummary>()
        val unlimitedPhones = arrayListOf<OrderItemSummary>()
        val unlimitedTablets = arrayListOf<OrderItemSummary>()
        val watchItems = arrayListOf<OrderItemSummary>()
        val accessoryItems = arrayListOf<OrderItemSummary>()
        val defaultItems = arrayListOf<OrderItemSummary>()
        // Sort each order item into its display group by category, then by plan group.
        order.await().orderItems.forEachIndexed { index, orderItem ->
            when (orderItem.category) {
                // Category is checked before plan group, so an accessory or watch never lands in a
                // plan list even when it has a plan. The index lookup relies on
                // orderSummary.orderItems holding one summary per raw item, in the same order.
                OrderCategory.ACCESSORY -> accessoryItems.add(orderSummary.orderItems[index])
                OrderCategory.SMART_WATCH -> watchItems.add(orderSummary.orderItems[index])
                else -> when (orderItem.planDetails?.planGroup) {
                    PlanGroup.BY_THE_GIG, PlanGroup.BY_THE_GIG_SHARED -> {
                        // The !! holds because matching a plan group means planDetails was not
                        // null. Each matching item overwrites btgPlan, so with two gig items the
                        // plan of the second is kept.
                        btgPlan = orderItem.planDetails!!.toSummary()
                        btgItems.add(orderSummary.orderItems[index])
                    }
                    PlanGroup.UNLIMITED -> {
                        unlimitedPlan = orderItem.planDetails!!.toSummary()
                        unlimitedItems.add(orderSummary.orderItems[index])
                        // The subgroup comes from the plan just assigned, so each item is filed by
                        // its own plan; an unknown or null subgroup keeps it out of all three
                        // subgroup lists.
                        when (unlimitedPlan?.planSubgroup) {
                            PlanDetailsSummary.PlanSubgroup.BASIC -> introUnlItems.add(orderSummary.orderItems[index])
                            PlanDetailsSummary.PlanSubgroup.PLUS -> plusUnlItems.add(orderSummary.orderItems[index])
                            PlanDetailsSummary.PlanSubgroup.PREMIUM -> premiumUnlItems.add(orderSummary.orderItems[index])
                            else -> Unit
                        }
                        if (orderItem.category == OrderCategory.PHONE && orderItem.type == OrderType.REGULAR)
                            unlimitedPhones.add(orderSummary.orderItems[index])
                        else if (orderItem.category == OrderCategory.TABLET && orderItem.type == OrderType.REGULAR)
                                unlimitedTablets.add(orderSummary.orderItems[index])

                    }
                    PlanGroup.SMART_WATCH -> {
                        watchItems.add(orderSummary.orderItems[index])
                    }
                    // A plan group of ACCESSORY joins the same list as the ACCESSORY category,
                    // while a null or unlisted plan group falls through to defaultItems.
                    PlanGroup.ACCESSORY -> accessoryItems.add(orderSummary.orderItems[index])
                    else -> defaultItems.add(orderSummary.orderItems[index])
                }
            }
        }
        // The remaining loads are awaited only here, after sorting, so they overlap the sorting
        // work. The lists are built as ArrayLists but are exposed through the read-only List type.
        return NextGenModelData(account.await(), promoDetails.await(), orderSummary, btgPlan, unlimitedPlan,
                btgItems, unlimitedItems, introUnlItems, plusUnlItems, premiumUnlItems, unlimitedPhones, unlimitedTablets, watchItems, accessoryItems,
                defaultItems, xmPresentationUrl.await(),xmCbmPresentationUrl.await())
    }
}
