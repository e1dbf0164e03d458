/*
 * Orders transaction summaries with later dates first by comparing b's date against a's.
 */
package com.alnerel.myaccount.screen.presenter

import com.alnerel.myaccount.component.model.TransactionSummary

internal class NewestFirstComparator : Comparator<TransactionSummary> {
    override fun compare(a: TransactionSummary?, b: TransactionSummary?): Int {
        return compareValues(b!!.date, a!!.date)
    }
}
