/*
 * Declares a subclass of UnlimitedPricingListHeaderView with no members and no constructor
 * parameters.
 */
package com.alnerel.myaccount.component.view

class PlaceholderRowHolder(

) : UnlimitedPricingListHeaderView()
