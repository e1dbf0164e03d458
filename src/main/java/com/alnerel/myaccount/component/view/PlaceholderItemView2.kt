/*
 * Adds nothing to DetailedDataHeaderView and behaves identically under a separate type.
 */
package com.alnerel.myaccount.component.view

class PlaceholderItemView2 : DetailedDataHeaderView()
