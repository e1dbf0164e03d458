/*
 * Lists the support categories, each with its readable title.
 */
package com.alnerel.myaccount.component.model

enum class SupportCategoryType(val title: String) {
    GETTING_STARTED("Getting Started"),
    ACCOUNT("Account"),
    NETWORK("Coverage & Network"),
    USAGE("Plan & Billing"),
    DEVICE("Device");

}
