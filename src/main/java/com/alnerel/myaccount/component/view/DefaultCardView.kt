/*
 * Adds no members to its parent; it only gives it this name.
 */
package com.alnerel.myaccount.component.view

class DefaultCardView : DetailedDataUsageEntryView()
