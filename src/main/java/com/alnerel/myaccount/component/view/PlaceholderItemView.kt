package com.alnerel.myaccount.component.view

/**
 * Adds nothing to OpenSourceSoftwareItemView; it only gives that type another name.
 */
@Suppress("unused")
class PlaceholderItemView : OpenSourceSoftwareItemView()
