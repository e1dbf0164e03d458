/*
 * Adds nothing to UpgradeFeeWaivedView; it only supplies another type name.
 */
package com.alnerel.myaccount.component.view

class DividerItem2 : UpgradeFeeWaivedView()
