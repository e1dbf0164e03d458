/*
 * Merges three ApiClient streams for one line and device into one eligibility state.
 * observeNdelEligibility zips the eligibility, upgrade-detail and lines observables and turns the
 * first two into summaries. It wraps the results, with lineKey and imei, in
 * NdelEligibilityStateData, which derives hasEp from the lines. Every subscription reuses the
 * constructor's lineKey, imei and IconResolver.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.NdelEligibilitySummary
import com.alnerel.myaccount.component.model.NdelUpgradeDetail2
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.Device
import com.alnerel.myaccount.model.Line
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.IconResolver
import io.reactivex.Observable

class NdelEligibilityModel(
    private val lineKey: String,
    private val imei: String,
    private val resourcesFinder: IconResolver,
    private val apiClient: ApiClient
) {

    interface NdelEligibilityState : ComponentModel {
        val hasEp: Boolean
        val eligibility: NdelEligibilitySummary
        val deviceDetails: List<NdelUpgradeDetail2>
        val lineKey: String
    }

    /**
     * Zip pairs the nth emission of each source, so a state is produced only once all three have
     * emitted, and an error from any source ends the stream. forceNetwork is passed unchanged to
     * each call.
     */
    fun observeNdelEligibility(forceNetwork: Boolean): Observable<NdelEligibilityState> =
        Observable.zip(
            apiClient.getNdelEligibility(lineKey, imei, forceNetwork),
            apiClient.getUpgradeDetails(forceNetwork),
            apiClient.getLinesRx(forceNetwork),
            { ndelEligibility, upgradeDetail, lines ->
                NdelEligibilityStateData(
                    lineKey = lineKey,
                    imei = imei,
                    eligibility = ndelEligibility.toSummary(),
                    deviceDetails = upgradeDetail.map { it.toSummary(resourcesFinder) },
                    lines = lines
                )
            }
        )

    /**
     * lines stays private and feeds only hasEp.
     */
    class NdelEligibilityStateData(
        override val lineKey: String,
        val imei: String,
        override val eligibility: NdelEligibilitySummary,
        override val deviceDetails: List<NdelUpgradeDetail2>,
        private val lines: List<Line>
    ) : NdelEligibilityState {
        // True only if some line holds a device with this imei, type PHONE and a non-null subsidy;
        // an empty lines list gives false. It is computed once, when the object is built.
        override val hasEp: Boolean = lines.any { line ->
            line.devices.any { device ->
                device.imei == imei &&
                        device.deviceType == Device.DeviceType.PHONE && device.subsidy != null
            }
        }
    }
}
