package com.alnerel.myaccount.component.view

/**
 * Adds nothing to LineDataHeaderView; it only gives that type another name.
 */
@Suppress("unused")
class PlaceholderCard : LineDataHeaderView()
