package com.alnerel.myaccount.component.view

/**
 * Declares no members of its own. All behavior comes from DetailedDataHeaderView.
 */
internal class PlaceholderItemView2 : DetailedDataHeaderView()
