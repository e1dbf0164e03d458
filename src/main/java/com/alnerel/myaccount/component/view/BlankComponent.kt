/*
 * Subclass of UsageChartHeaderView that adds no members and changes nothing.
 */
package com.alnerel.myaccount.component.view

class BlankComponent : UsageChartHeaderView()
