/*
 * Pairs a required tab maintenance summary with an optional banner model for a session.
 */
package com.alnerel.myaccount.component.model

data class SessionSummary (
	val tabMaintenanceSummary: TabMaintenanceSummary,
	val bannerModel: BannerModel?
) {
}
