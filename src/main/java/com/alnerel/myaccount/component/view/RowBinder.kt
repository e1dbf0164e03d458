/*
 * Maps row positions of a plan comparison table onto the inherited holder's numbered icon and
 * subtitle views. It also switches groups of sections on or off through the superclass show and
 * hide methods. Positions depend on whether the table has four rows, because the other layout
 * inserts icon9 and subtitle9 after the fourth slot.
 */
package com.alnerel.myaccount.component.view

class RowBinder: PlanComparisionTableView() {

    fun bindAll() {
        showDenary()
        showSecondary()
        showDuodenary()
        showUndenary()
    }

    /**
     * With rowCount 4, indices 0–7 map to icon1–icon8. Otherwise index 4 maps to icon9, indices
     * 5–8 shift to icon5–icon8, and 9 gives icon10. So index 5 gives icon6 for four rows but icon5
     * for three. Out-of-range indices fall back to icon1 rather than failing.
     */
    fun getRowView(index: Int, rowCount: Int): IconImageHelper {
        return if (rowCount == 4) return when (index) {
            0 -> IconImageHelper(viewHolder.icon1)
            1 -> IconImageHelper(viewHolder.icon2)
            2 -> IconImageHelper(viewHolder.icon3)
            3 -> IconImageHelper(viewHolder.icon4)
            4 -> IconImageHelper(viewHolder.icon5)
            5 -> IconImageHelper(viewHolder.icon6)
            6 -> IconImageHelper(viewHolder.icon7)
            7 -> IconImageHelper(viewHolder.icon8)
            else -> IconImageHelper(viewHolder.icon1)
        } else return when (index) {
            0 -> IconImageHelper(viewHolder.icon1)
            1 -> IconImageHelper(viewHolder.icon2)
            2 -> IconImageHelper(viewHolder.icon3)
            3 -> IconImageHelper(viewHolder.icon4)
            4 -> IconImageHelper(viewHolder.icon9)
            5 -> IconImageHelper(viewHolder.icon5)
            6 -> IconImageHelper(viewHolder.icon6)
            7 -> IconImageHelper(viewHolder.icon7)
            8 -> IconImageHelper(viewHolder.icon8)
            9 -> IconImageHelper(viewHolder.icon10)
            else -> IconImageHelper(viewHolder.icon1)
        }
    }

    /**
     * Follows the same shift as getRowView but covers indices 0–9 in both layouts. Any other index
     * returns null, so callers must check before binding.
     */
    fun getRowText(index: Int, rowCount: Int): TextViewBinder? {
        return if (rowCount == 4) return when (index) {
            0 -> TextViewBinder(viewHolder.subtitle1)
            1 -> TextViewBinder(viewHolder.subtitle2)
            2 -> TextViewBinder(viewHolder.subtitle3)
            3 -> TextViewBinder(viewHolder.subtitle4)
            4 -> TextViewBinder(viewHolder.subtitle5)
            5 -> TextViewBinder(viewHolder.subtitle6)
            6 -> TextViewBinder(viewHolder.subtitle7)
            7 -> TextViewBinder(viewHolder.subtitle8)
            8 -> TextViewBinder(viewHolder.subtitle9)
            9 -> TextViewBinder(viewHolder.subtitle10)
            else -> null
        } else return when (index) {
            0 -> TextViewBinder(viewHolder.subtitle1)
            1 -> TextViewBinder(viewHolder.subtitle2)
            2 -> TextViewBinder(viewHolder.subtitle3)
            3 -> TextViewBinder(viewHolder.subtitle4)
            4 -> TextViewBinder(viewHolder.subtitle9)
            5 -> TextViewBinder(viewHolder.subtitle5)
            6 -> TextViewBinder(viewHolder.subtitle6)
            7 -> TextViewBinder(viewHolder.subtitle7)
            8 -> TextViewBinder(viewHolder.subtitle8)
            9 -> TextViewBinder(viewHolder.subtitle10)
            else -> null
        }
    }

    /**
     * Each call wraps the view in a new binder.
     */
    fun getHeaderText(): TextViewBinder {
        return TextViewBinder(viewHolder.currentPlan)
    }

    fun getFooterText(): TextViewBinder {
        return TextViewBinder(viewHolder.newPlan)
    }

    fun bindRest() {
        hideDenary()
        hideSecondary()
        hideDuodenary()
        hideUndenary()
    }

    /**
     * Hides the single section for the given index, and any index outside 0–9 does nothing.
     * Indices 8 and 9 hide sections that bindRest also hides.
     */
    fun bindRowAt(rowNumber: Int) {
        return when (rowNumber) {
            0 -> hidePrimary()
            1 -> hideTertiary()
            2 -> hideQuaternary()
            3 -> hideQuinary()
            4 -> hideSenary()
            5 -> hideSeptenary()
            6 -> hideOctonary()
            7 -> hideNonary()
            8 -> hideDenary()
            9 -> hideSecondary()
            else -> {
            }
        }
    }

}
