/*
 * Reuses the tooltip bar chart binder as is, adding nothing.
 */
package com.alnerel.myaccount.component.view

class FooterItem : TooltipBarChartViewBinder()
