/*
 * Builds the data for a payment selector screen for one device. loadData fetches the payment
 * instrument first, then the lines and the selector CMS content concurrently, and hands all three
 * to buildSelectorData. buildSelectorData matches the device key against the lines' devices and
 * turns each toggle option of the CMS summary into a selector item plus a matching action entry.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ADPPaymentSelector
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.Line
import com.alnerel.myaccount.model.PaymentInstrument
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ADPPaymentSelectorModel(
    private val deviceKey: String?,
    private val apiClient: ApiClient,
    private val scope: CoroutineLauncher,
    private val resourcesFinder: IconResolver
) {
    /**
     * Runs on the IO dispatcher; forceNetwork is only passed through to the CMS request, together
     * with whether the instrument is expired.
     */
    suspend fun loadData(forceNetwork: Boolean): ADPPaymentSelectorData = withContext(Dispatchers.IO) {
        // A null deviceKey throws IllegalArgumentException here, before any request is made.
        val localDeviceKey = requireNotNull(deviceKey) { "deviceKey must not be null" }

        // The payment instrument is needed first, since the CMS request depends on its expiry
        val paymentInstrument = apiClient.getPaymentInstrument()
        // The lines and CMS requests start together on the injected scope once the instrument has
        // returned; both are awaited below, lines first.
        val getLinesDeferred = scope.async { apiClient.getLines() }
        val getAdpSelectorCmsDeferred = scope.async {
            apiClient.getADPPaymentSelectorCms(forceNetwork, paymentInstrument.isExpired)
        }

        buildSelectorData(
            deviceKey = localDeviceKey,
            lines = getLinesDeferred.await(),
            paymentInstrument = paymentInstrument,
            adpPaymentSelector = getAdpSelectorCmsDeferred.await()
        )
    }

    private fun buildSelectorData(
        deviceKey: String,
        lines: List<Line>,
        paymentInstrument: PaymentInstrument,
        adpPaymentSelector: ADPPaymentSelector
    ): ADPPaymentSelectorData {
        // Both lists are filled by the loop below, one entry per toggle option in the same order,
        // so the entry at index i in each belongs to the same option id.
        val toggleItems = mutableListOf<CardSelectorItemData>()
        val cardSelectorActionData = mutableListOf<CardSelectorActionData>()

        val selectorSummary = adpPaymentSelector.toSummary(resourcesFinder)
        // The device with the given key, found on the line that owns it
        val ownedDevice = lines.find { line ->
            line.devices.find { device ->
                deviceKey == device.id?.key
            } != null
        }?.let {
            // Searches the matching line again to return the device itself; the first line holding
            // the key is used, and within it the first device with that key.
            it.devices.find { device ->
                deviceKey == device.id?.key
            }
        }

        // The line that owns the device with the given key
        val owningLine = lines.find { line ->
            line.devices.find { device ->
                deviceKey == device.id?.key
            } != null
        }


        // map is used only for its side effects and its result is discarded. With options A and B
        // and selected id B, the items come out as A unselected and B selected; any option that
        // repeats the selected id is marked selected as well.
        selectorSummary.toggle.toggleOptions.map { selectionItem ->
            toggleItems.add(
                CardSelectorItemData(
                    id = selectionItem.id,
                    analyticsEvent = selectionItem.selectedAnalyticsEvent,
                    isSelected = selectionItem.id == selectorSummary.toggle.selectedToggleOptionId,
                    selectorItem = selectionItem.selector
                )
            )
            // Each action gets its own mutable copy of the option's cards.
            cardSelectorActionData.add(
                CardSelectorActionData(
                    id = selectionItem.id,
                    cards = selectionItem.cards.toMutableList()
                )
            )
        }


        // The balance falls back to 0 when no device matches or it has no plan balance. The
        // lineKey is null when no line owns the device.
        return ADPPaymentSelectorData(
            title = selectorSummary.title,
            lineKey = owningLine?.id?.key,
            deviceKey = deviceKey,
            analyticsAction = selectorSummary.analyticsEvent,
            paymentAmount = ownedDevice?.devicePaymentPlan?.balance?.toFloat() ?: 0.toFloat(),
            cardType = paymentInstrument.ccType,
            cardLastFour = paymentInstrument.ccLastFour,
            defaultOptionId = selectorSummary.toggle.selectedToggleOptionId,
            topCard = selectorSummary.headerCard,
            cardSelector = CardSelectorData(
                title = selectorSummary.toggle.title,
                selectedItemId = selectorSummary.toggle.selectedToggleOptionId,
                orientationType = selectorSummary.toggle.orientation,
                selectorItems = toggleItems
            ),
            cardSelectorActions = cardSelectorActionData
        )
    }
}
