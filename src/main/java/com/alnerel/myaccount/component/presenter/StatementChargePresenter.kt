/*
 * Renders one statement charge line into an EmptyComponentView, choosing the text by charge type.
 * Usually the second text holds the charge name and the first text the formatted amount.
 * Activation fees and device subsidies also switch the activation-fee and tip-offer views,
 * depending on whether the user is commercial or a tip offer id is present. Unsupported types are
 * only logged, so the view is left as it was.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.component.model.ChargeSummary.ChargeType
import com.alnerel.myaccount.component.model.StatementLineChargeSummary
import com.alnerel.myaccount.component.model.StatementLineSummary
import com.alnerel.myaccount.component.view.EmptyComponentView
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.formatAbsoluteAmount
import com.alnerel.myaccount.utility.formatAbsoluteCost
import com.alnerel.myaccount.utility.formatCostOrCreditedDouble
import logging.Logger

class StatementChargePresenter(
    private val resourceProvider: AppResourceProviders,
    private val userSettingsManager: UserSettingsManager
) : ComponentPresenter<EmptyComponentView, StatementLineChargeSummary> {
    override fun present(view: EmptyComponentView, model: StatementLineChargeSummary) {
        // A non-null tip offer id makes a device subsidy row show the tip offer instead of an
        // amount.
        val isTipAvailable = model.chargeSummary.tipOfferId != null
        with (view) {
            when (model.chargeSummary.type) {

                ChargeType.DOMESTIC_SERVICE -> {
                    setSecondText(model.chargeSummary.name ?: "")
                    // Domestic service looks for a no-wireline surcharge on the same line. With
                    // none found the row reads as included; otherwise it shows that surcharge's
                    // absolute cost rather than this charge's own amount.
                    val surcharge = model.lineSummary.chargeSummaryList?.find { it.type == ChargeType.NO_WIRELINE_SURCHARGE }

                    if (surcharge == null) {
                        setFirstText(resourceProvider.stringProvider.getIncluded())
                    } else {
                        setFirstText(surcharge.amount.formatAbsoluteCost(resourceProvider))
                    }
                }

                ChargeType.DEVICE -> {
                    setSecondText(model.chargeSummary.name ?: "")
                    setFirstText(model.chargeSummary.amount.formatAbsoluteCost(resourceProvider))
                }

                ChargeType.ACTIVATION_FEE -> {
                    // Commercial users see the tip offer in place of the activation fee, and no
                    // text is set for them.
                    if (userSettingsManager.isCommercialUser()) {
                        hideActivationFee()
                        showTipOffer()
                    } else {
                        showActivationFee()
                        hideTipOffer()
                        setSecondText(model.chargeSummary.name ?: "")
                        setFirstText(model.chargeSummary.amount.formatAbsoluteCost(resourceProvider))
                    }
                }

                ChargeType.ACTIVATION_FEE_DISCOUNT -> {
                    if (userSettingsManager.isCommercialUser()) {
                        hideActivationFee()
                        showTipOffer()
                    } else {
                        showActivationFee()
                        hideTipOffer()
                        setSecondText(model.chargeSummary.name ?: "")
                        // The discount is formatted with formatAbsoluteAmount, while the plain fee
                        // uses formatAbsoluteCost.
                        setFirstText(model.chargeSummary.amount.formatAbsoluteAmount(resourceProvider))
                    }
                }

                ChargeType.DEVICE_SUBSIDY -> {
                    setSecondText(model.chargeSummary.name ?: "")

                    if (isTipAvailable) {
                        showTipOffer()
                    } else {
                        hideTipOffer()
                        setFirstText(model.chargeSummary.amount.formatCostOrCreditedDouble(resourceProvider, true))
                    }

                    // This check runs after the tip check, so for a smart watch it overrides that
                    // result: the tip offer is hidden and the absolute amount is shown even when a
                    // tip offer id exists.
                    if (model.lineSummary.deviceType == StatementLineSummary.DeviceType.SMART_WATCH) {
                        setSecondText(model.chargeSummary.name)
                        hideTipOffer()
                        setFirstText(model.chargeSummary.amount.formatAbsoluteAmount(resourceProvider))
                    }

                }

                ChargeType.INSURANCE,
                ChargeType.ROAMING_SERVICE,
                ChargeType.INTERNATIONAL_SERVICE,
                ChargeType.MEX_CAN_PASS,
                ChargeType.HD_PASS,
                ChargeType.DEVICE_ACCESS_FEE,
                ChargeType.GLOBAL_TRAVEL_PASS,
                ChargeType.CANMEX_TRAVEL_PASS -> {
                    setSecondText(model.chargeSummary.name ?: "")
                    setFirstText(model.chargeSummary.amount.formatAbsoluteCost(resourceProvider))
                }

                else -> {
                    // Unhandled types only log at info level and call no view method, so earlier
                    // view content stays.
                    Logger.i("ChargeType ${model.chargeSummary.type} is not supported")
                }
            }
        }
    }
}
