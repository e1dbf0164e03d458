/*
 * Bundles a statement's plan data and charge info with the optional account level and device type
 * for one component.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.Statement

data class StatementPlanChargeData(
        val statementPlanData: StatementPlanData,
        val chargeInfoSummary: ChargeInfoSummary,
        val accountLevel: AccountInfo.Level?,
        val deviceType: Statement.DeviceType?
) : ComponentModel
