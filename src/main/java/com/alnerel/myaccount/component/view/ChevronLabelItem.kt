/*
 * StatementSummaryView variant that adds recoloring of its holder's detail text.
 */
package com.alnerel.myaccount.component.view

class ChevronLabelItem : StatementSummaryView() {

    fun setLabelColor(color: Int) {
        viewHolder.detailText.setTextColor(color)
    }
}
