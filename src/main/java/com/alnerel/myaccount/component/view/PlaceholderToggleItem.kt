package com.alnerel.myaccount.component.view

/**
 * Adds nothing to TransactionDetailFooterView; it only gives that type another name.
 */
@Suppress("unused")
class PlaceholderToggleItem : TransactionDetailFooterView()
