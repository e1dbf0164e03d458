/*
 * Adds no members. The inherited title binder is used unchanged under this name.
 */
package com.alnerel.myaccount.component.view

class PlaceholderItem2 : BillingComponentTitleViewBinder()
