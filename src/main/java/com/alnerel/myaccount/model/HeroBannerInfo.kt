/*
 * Holds one hero banner's id plus four optional string maps, and turns caller-supplied template
 * strings into display text using those maps. buildCtaButton, buildCurrentCycle and buildHeader
 * each pass the template with one map to resolveFromTemplate. buildSubheader first checks the
 * subheader and current-cycle maps for known keys, and may instead run PathSubstitutor and rewrite
 * a date parsed by getIsoOffsetFormat into month-day form. The remaining getters read single keys
 * straight from the header, subheader or CTA map. Nothing here is mutable, so the calls can be
 * made in any order.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.utility.MonthDayFormat
import com.alnerel.myaccount.utility.getIsoOffsetFormat

/**
 * The id is the only required value; the four maps are private and nullable, so a banner can
 * arrive with any of them missing and every reader must tolerate null.
 */
data class HeroBannerInfo(
    val id: String,
    private val currentCycle: Map<String, String>?,
    private val header: Map<String, String>?,
    private val subheader: Map<String, String>?,
    private val ctaButton: Map<String, String>?,
) {

    /**
     * Mode keys are dotted strings scoped by account. or line.; most have a twin whose value adds
     * a cb. prefix and whose name adds a _CBM suffix, for example MODE_LINE_REDUCED_SPEED is
     * line.reducedspeed and MODE_LINE_REDUCED_SPEED_CBM is cb.line.reducedspeed.
     */
    companion object {
        const val MODE_ACCOUNT_BYOD_SIM_READY_ACTIVATION = "account.activation.byod.sim.ready"
        const val MODE_ACCOUNT_BYOD_SIM_READY_ACTIVATION_CBM =
            "cb.account.activation.byod.sim.ready"
        const val MODE_ACCOUNT_BAU_UNLIMITEDONLY_SEG2 = "account.bau.unlimitedonly.seg2"
        const val MODE_ACCOUNT_BAU_UNLIMITEDONLY_SEG2_CBM = "cb.account.bau.unlimitedonly.seg2"
        const val MODE_ACCOUNT_BAU_UNLIMITEDONLY = "account.bau.unlimitedonly"
        const val MODE_ACCOUNT_BAU_UNLIMITEDONLY_CBM = "cb.account.bau.unlimitedonly"
        const val MODE_ACCOUNT_BAU_WITH_BTG = "account.bau.withbtg"
        const val MODE_ACCOUNT_BAU_WITH_BTG_CBM = "cb.account.bau.withbtg"
        const val MODE_ACCOUNT_PROMOTIONAL_UNLIMITED_ONLY_SEG4 =
            "account.promotional.unlimitedonly.seg4"
        const val MODE_ACCOUNT_PROMOTIONAL_UNLIMITED_ONLY_SEG4_CBM =
            "cb.account.promotional.unlimitedonly.seg4"
        const val MODE_ACCOUNT_PROMOTIONAL_UNLIMITED_ONLY_SEG3 =
            "account.promotional.unlimitedonly.seg3"
        const val MODE_ACCOUNT_PROMOTIONAL_UNLIMITED_ONLY_SEG3_CBM =
            "cb.account.promotional.unlimitedonly.seg3"
        const val MODE_ACCOUNT_PROMOTIONAL_UNLIMITED_ONLY_SEG2 =
            "account.promotional.unlimitedonly.seg2"
        const val MODE_ACCOUNT_PROMOTIONAL_UNLIMITED_ONLY_SEG2_CBM =
            "cb.account.promotional.unlimitedonly.seg2"
        const val MODE_ACCOUNT_PROMOTIONAL_WITH_BTG_SEG2 = "account.promotional.withbtg.seg2"
        const val MODE_ACCOUNT_PROMOTIONAL_WITH_BTG_SEG2_CBM = "cb.account.promotional.withbtg.seg2"
        const val MODE_ACCOUNT_PROMOTIONAL_WITH_BTG_SEG3 = "account.promotional.withbtg.seg3"
        const val MODE_ACCOUNT_PROMOTIONAL_WITH_BTG_SEG3_CBM = "cb.account.promotional.withbtg.seg3"
        const val MODE_ACCOUNT_PROMOTIONAL_WITH_BTG_SEG4 = "account.promotional.withbtg.seg4"
        const val MODE_ACCOUNT_PROMOTIONAL_WITH_BTG_SEG4_CBM = "cb.account.promotional.withbtg.seg4"
        const val MODE_ACCOUNT_FLEXIBLE_PAYMENT_PLANS = "account.fpp"
        const val MODE_ACCOUNT_FLEXIBLE_PAYMENT_PLANS_CBM = "cb.account.fpp"
        const val MODE_ACCOUNT_ERROR = "account.error"
        const val MODE_ACCOUNT_OPTIMIZE_MULTI = "account.optimize.multi"
        const val MODE_ACCOUNT_OPTIMIZE_SINGLE = "account.optimize.single"
        const val MODE_ACCOUNT_ERROR_CBM = "cb.account.error"
        const val MODE_ACCOUNT_OPTIMIZE_MULTI_CBM = "cb.account.optimize.multi"
        const val MODE_ACCOUNT_OPTIMIZE_SINGLE_CBM = "cb.account.optimize.single"
        const val MODE_ACCOUNT_REDUCED_SPEED_MULTI = "account.reducedspeed.multi"
        const val MODE_ACCOUNT_REDUCED_SPEED_MULTI_SEG4 = "account.reducedspeed.multi.seg4"
        const val MODE_ACCOUNT_REDUCED_SPEED_MULTI_CBM = "cb.account.reducedspeed.multi"
        const val MODE_ACCOUNT_REDUCED_SPEED_MULTI_SEG4_CBM =
            "cb.account.reducedspeed.multi.seg4"
        const val MODE_ACCOUNT_REDUCED_SPEED_SINGLE = "account.reducedspeed.single"
        const val MODE_ACCOUNT_REDUCED_SPEED_WARNING_SINGLE =
            "account.reducedspeed.single.warning"
        const val MODE_ACCOUNT_REDUCED_SPEED_SINGLE_BASE = "account.reducedspeed.single.base"
        const val MODE_ACCOUNT_REDUCED_SPEED_SINGLE_PLUS = "account.reducedspeed.single.plus"
        const val MODE_ACCOUNT_REDUCED_SPEED_SINGLE_PREMIUM =
            "account.reducedspeed.single.premium"
        const val MODE_ACCOUNT_REDUCED_SPEED_SINGLE_CBM = "cb.account.reducedspeed.single"
        const val MODE_ACCOUNT_REDUCED_SPEED_WARNING_SINGLE_CBM =
            "cb.account.reducedspeed.single.warning"
        const val MODE_ACCOUNT_REDUCED_SPEED_SINGLE_BASE_CBM =
            "cb.account.reducedspeed.single.base"
        const val MODE_ACCOUNT_REDUCED_SPEED_SINGLE_PLUS_CBM =
            "cb.account.reducedspeed.single.plus"
        const val MODE_ACCOUNT_REDUCED_SPEED_SINGLE_PREMIUM_CBM =
            "cb.account.reducedspeed.single.premium"
        const val MODE_ACCOUNT_DATA_SHARED_80 = "account.datashared80"
        const val MODE_ACCOUNT_DATA_SHARED_100 = "account.datashared100"
        const val MODE_ACCOUNT_DATA_SHARED_80_CBM = "cb.account.datashared80"
        const val MODE_ACCOUNT_DATA_SHARED_100_CBM = "cb.account.datashared100"
        const val MODE_ACCOUNT_PENDING_LINE_TRANSFER = "account.pending.line.transfer"
        const val MODE_ACCOUNT_PENDING_LINE_TRANSFER_CBM = "cb.account.pending.line.transfer"
        const val MODE_LINE_PENDING_TRANSFER = "line.pending.transfer"
        const val MODE_LINE_PENDING_TRANSFER_CBM = "cb.line.pending.transfer"
        const val MODE_LINE_REDUCED_SPEED = "line.reducedspeed"
        const val MODE_LINE_REDUCED_SPEED_CBM = "cb.line.reducedspeed"
        const val MODE_ACCOUNT_TRADE_IN_FMIP_ON = "account.tradein.fmipon"
        const val MODE_ACCOUNT_PAYMENT_FAILURE = "account.payment.failure"
        const val MODE_ACCOUNT_PAYMENT_FAILURE_CBM = "cb.account.payment.failure"
        const val MODE_ACCOUNT_PAYMENT_METHOD_EXPIRING = "account.payment.card.expiring"
        const val MODE_ACCOUNT_PAYMENT_METHOD_EXPIRING_CBM = "cb.account.payment.card.expiring"
        const val MODE_ACCOUNT_TRADEIN_SENDINDEVICE = "account.tradein.sendindevice"
        const val MODE_ACCOUNT_TRADEIN_SENDINDEVICE2 = "account.tradein.sendindevice2"
        const val MODE_LINE_ACTIVATION_FAILURE = "line.activation.failure"
        const val MODE_ACCOUNT_ACTIVATION_FAILURE = "account.activation.failure"
        const val MODE_LINE_ACTIVATION_FAILURE_CBM = "cb.line.activation.failure"
        const val MODE_ACCOUNT_ACTIVATION_FAILURE_CBM = "cb.account.activation.failure"
        const val MODE_ACCOUNT_ACTIVATION_WATCH_CBM = "cb.account.activation.watch"
        const val MODE_LINE_BAU_BTG = "line.bau.btg"
        const val MODE_LINE_BAU_BTG_CBM = "cb.line.bau.btg"
        const val MODE_LINE_BAU_UNLIMITED = "line.bau.unlimited"
        const val MODE_LINE_BAU_UNLIMITED_CBM = "cb.line.bau.unlimited"
        const val MODE_LINE_BAU_UNLIMITED_SEG2 = "line.bau.unlimited.seg2"
        const val MODE_LINE_BAU_UNLIMITED_SEG2_CBM = "cb.line.bau.unlimited.seg2"
        const val MODE_LINE_OPTIMIZE_MULTI = "line.optimize.multi"
        const val MODE_LINE_OPTIMIZE_MULTI_CBM = "cb.line.optimize.multi"
        const val MODE_LINE_OPTIMIZE_SINGLE = "line.optimize.single"
        const val MODE_LINE_OPTIMIZE_SINGLE_CBM = "cb.line.optimize.single"
        const val MODE_LINE_ORDER_DELIVERED = "line.order.delivered"
        const val MODE_LINE_ORDER_DELIVERED_CBM = "cb.line.order.delivered"
        const val MODE_LINE_ORDER_PLACED = "line.order.placed"
        const val MODE_LINE_ORDER_PLACED_CBM = "cb.line.order.placed"
        const val MODE_LINE_ORDER_SHIPPED = "line.order.shipped"
        const val MODE_LINE_ORDER_SHIPPED_CBM = "cb.line.order.shipped"
        const val MODE_ACCOUNT_ORDER_DELIVERED = "account.order.delivered"
        const val MODE_ACCOUNT_ORDER_DELIVERED_CBM = "cb.account.order.delivered"
        const val MODE_ACCOUNT_ORDER_PLACED = "account.order.placed"
        const val MODE_ACCOUNT_ORDER_PLACED_CBM = "cb.account.order.placed"
        const val MODE_ACCOUNT_ORDER_SHIPPED = "account.order.shipped"
        const val MODE_ACCOUNT_ORDER_SHIPPED_CBM = "cb.account.order.shipped"
        /**
         * These values mix camel case (byodOnly) into otherwise lower-case keys, so any string
         * comparison against them must match that casing exactly.
         */
        const val MODE_LINE_ORDER_DELIVERED_BYODONLY = "line.order.delivered.byodOnly"
        const val MODE_LINE_ORDER_DELIVERED_BYODONLY_CBM = "cb.line.order.delivered.byodOnly"
        const val MODE_ACCOUNT_ORDER_DELIVERED_BYODONLY = "account.order.delivered.byodOnly"
        const val MODE_ACCOUNT_ORDER_DELIVERED_BYODONLY_CBM = "cb.account.order.delivered.byodOnly"
        const val MODE_ACCOUNT_ORDER_PLACED_BYOD_SIM = "account.order.placed.byod.sim"
        const val MODE_ACCOUNT_ORDER_PLACED_BYOD_SIM_CBM = "cb.account.order.placed.byod.sim"
        const val MODE_ACCOUNT_ACTIVATION_WATCH = "account.activation.watch"
        const val MODE_ACCOUNT_DEACTIVATED_HOST = "account.watch.deactivatedHost"
        const val MODE_ACCOUNT_DEACTIVATED_HOST_CBM = "cb.account.watch.deactivatedHost"

    }

    /**
     * Exposes the raw CTA map so callers can read keys beyond the dedicated ctaButton getters
     * below; it is null exactly when ctaButton was null.
     */
    val ctaButtonValueMap: Map<String, String>?
        get() = ctaButton

    /**
     * A null template yields null without touching the map; otherwise the template and the CTA
     * map, which may itself be null, go to resolveFromTemplate.
     */
    fun buildCtaButton(template: String?): String? {
        return template?.let {
            resolveFromTemplate(it, ctaButton)
        }
    }

    /**
     * Same null-template rule as buildCtaButton, resolving against currentCycle.
     */
    fun buildCurrentCycle(template: String?): String? {
        return template?.let {
            resolveFromTemplate(it, currentCycle)
        }
    }

    /**
     * Same rule again, resolving against header.
     */
    fun buildHeader(template: String?): String? {
        return template?.let {
            resolveFromTemplate(it, header)
        }
    }

    /**
     * Branches are tried in a fixed order and the first match wins: rmaExpirationDate, then
     * fmipDeadlineDate, then amount in the subheader, then both endMonth and endDate in
     * currentCycle, else a plain resolve. For example, a subheader holding both amount and
     * rmaExpirationDate takes the date branch, and a subheader holding amount blocks the
     * currentCycle branch even when currentCycle has both keys.
     */
    fun buildSubheader(template: String?): String? {
        return if (subheader?.containsKey("rmaExpirationDate") == true) {
            // getValue cannot throw here because containsKey was just checked, and subheader is
            // smart-cast to non-null since it is a private val.
            val dateString = subheader.getValue("rmaExpirationDate")
            // If parsing yields null, the elvis below falls back to resolving the template against
            // subheader, so an unparseable date still produces text, just without the month-day
            // rewrite.
            getIsoOffsetFormat().parse(dateString)?.let { expirationDate ->
                val substitutor = PathSubstitutor(subheader)
                // Substitution runs first and the raw date text is swapped afterwards, so the swap
                // covers any copy of the raw date that substitution placed into the output.
                val workingString = substitutor
                    .replace(template)
                // Show the raw date in month-day form
                val format = MonthDayFormat().format(expirationDate)
                // String.replace swaps every occurrence of the raw date, not just the first.
                workingString.replace(dateString, format)
            } ?: template?.let {
                resolveFromTemplate(it, subheader)
            }
        } else if (subheader?.containsKey("fmipDeadlineDate") == true) {
            // Same flow as the rmaExpirationDate branch, keyed on fmipDeadlineDate; reached only
            // when rmaExpirationDate is absent.
            val dateString = subheader.getValue("fmipDeadlineDate")
            getIsoOffsetFormat().parse(dateString)?.let { expirationDate ->
                val substitutor = PathSubstitutor(subheader)
                val workingString = substitutor
                    .replace(template)
                val format = MonthDayFormat().format(expirationDate)
                workingString.replace(dateString, format)
            } ?: template?.let {
                resolveFromTemplate(it, subheader)
            }
        } else if (subheader?.containsKey("amount") == true) {
            // Resolves exactly like the final else; having its own branch only makes amount take
            // precedence over the currentCycle check.
            template?.let {
                resolveFromTemplate(it, subheader)
            }
        } else if (currentCycle?.containsKey("endMonth") == true &&
            currentCycle.containsKey("endDate")
        ) {
            // Both endMonth and endDate are required; here the template goes through
            // PathSubstitutor with currentCycle instead of subheader, so subheader values are not
            // applied in this case.
            PathSubstitutor(currentCycle)
                .replace(template)
        }
        else {
            // Reached when neither map holds a recognised key, including when both maps are null;
            // a null template still gives null.
            template?.let {
                resolveFromTemplate(it, subheader)
            }
        }
    }

    val headerNickname: String?
        get() {
            // Null when the header map or its nickname key is missing.
            return header?.get("nickname")
        }

    val subheaderPaymentAmount: Float?
        get() {
            // Missing or blank text gives null; otherwise toFloat parses it, so "12.50" gives
            // 12.5f, while non-numeric text makes toFloat throw NumberFormatException.
            val amount = subheader?.get("amount")?.takeIf { it.isNotBlank() }

            return amount?.toFloat()
        }

    /**
     * This and the following getters each read one CTA key and return null when the map or key is
     * absent.
     */
    val ctaButtonDeviceKey: String?
        get() {
            return ctaButton?.get("deviceKey")
        }

    val ctaButtonLineKey: String?
        get() {
            return ctaButton?.get("lineKey")
        }

    val ctaButtonTipOfferId: String?
        get() {
            return ctaButton?.get("tipOfferId")
        }

    val ctaButtonOrderKey: String?
        get() {
            return ctaButton?.get("orderKey")
        }
    /**
     * The key read is thisAccount, which does not match the property's name.
     */
    val ctaButtonLineTransferAccount: String?
        get() {
            return ctaButton?.get("thisAccount")
        }
}
