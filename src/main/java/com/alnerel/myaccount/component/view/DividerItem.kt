/*
 * Reuses PaidTransactionDetailFooterView unchanged under the divider item name.
 */
package com.alnerel.myaccount.component.view

class DividerItem : PaidTransactionDetailFooterView()
