/*
 * Pairs two plan detail objects, one by-the-gig and one unlimited, both non-null.
 */
package com.alnerel.myaccount.model

data class PlanDetailSwitchInfo(val byTheGigDetails: com.alnerel.myaccount.model.PlanDetailInformation, val unlimitedDetails: com.alnerel.myaccount.model.PlanDetailInformation)
