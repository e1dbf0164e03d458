/*
 * Groups app-level and per-tab maintenance data; every property is nullable and has no default, so
 * callers must handle absent sections.
 */
package com.alnerel.myaccount.model

data class PlatformMaintenance(
        val app: AppMaintenance?,
        val tabs: List<Tab>?,
        val tabMaintenanceSpec: List<TabMaintenanceSpec>?,
        val tabAnnouncementBannerSpec: List<TabAnnouncementBannerSpec>?)
