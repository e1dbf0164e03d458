/*
 * Reuses ESIMOrderStatusView unchanged under its own name, adding no members.
 */
package com.alnerel.myaccount.component.view

class PlaceholderComponent : ESIMOrderStatusView()
