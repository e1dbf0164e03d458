/*
 * Reuses DetailedGtpUsageItemView as it is under its own name, adding no members.
 */
package com.alnerel.myaccount.component.view

class SpacerComponent : DetailedGtpUsageItemView()
