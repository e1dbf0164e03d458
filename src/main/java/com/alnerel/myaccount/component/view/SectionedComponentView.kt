/*
 * Gives callers text binders, an icon helper and visibility toggles over the fields of the
 * inherited comparison view holder. Each getter builds a fresh TextViewBinder or IconImageHelper
 * on every call instead of caching one. Section A is the first three description views and section
 * B is the third and fourth vertical lines, and each section is shown or hidden as a group.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class SectionedComponentView(
) : PlanComparisionDetailView() {
    /**
     * The ordinal names map to holder fields as follows: First to Sixth are dataBucket1 to 6,
     * Seventh to Twelfth are dataPrice1 to 6, Thirteenth to Fifteenth are description4 to 6,
     * Sixteenth is title, Seventeenth is subtitle and Eighteenth is description.
     */
    fun getEleventhText(): TextViewBinder = TextViewBinder(viewHolder.dataPrice5)
    fun getTwelfthText(): TextViewBinder = TextViewBinder(viewHolder.dataPrice6)
    fun getSeventeenthText(): TextViewBinder = TextViewBinder(viewHolder.subtitle)
    fun getEighteenthText(): TextViewBinder = TextViewBinder(viewHolder.description)
    /**
     * GONE, not INVISIBLE, so the hidden views give up their layout space; showSectionA makes all
     * three visible again.
     */
    fun hideSectionA() = with(viewHolder) {
        description1.visibility = View.GONE
        description2.visibility = View.GONE
        description3.visibility = View.GONE
    }
    fun hideSectionB() = with(viewHolder) {
        verticalLine3.visibility = View.GONE
        verticalLine4.visibility = View.GONE
    }
    fun showSectionA() = with(viewHolder) {
        description1.visibility = View.VISIBLE
        description2.visibility = View.VISIBLE
        description3.visibility = View.VISIBLE
    }
    fun showSectionB() = with(viewHolder) {
        verticalLine3.visibility = View.VISIBLE
        verticalLine4.visibility = View.VISIBLE
    }
    fun getFirstText(): TextViewBinder = TextViewBinder(viewHolder.dataBucket1)
    fun getSecondText(): TextViewBinder = TextViewBinder(viewHolder.dataBucket2)
    fun getThirdText(): TextViewBinder = TextViewBinder(viewHolder.dataBucket3)
    fun getFourthText(): TextViewBinder = TextViewBinder(viewHolder.dataBucket4)
    fun getFifthText(): TextViewBinder = TextViewBinder(viewHolder.dataBucket5)
    fun getSixthText(): TextViewBinder = TextViewBinder(viewHolder.dataBucket6)
    fun getSectionAFirstText(): TextViewBinder = TextViewBinder(viewHolder.description1)
    fun getSectionASecondText(): TextViewBinder = TextViewBinder(viewHolder.description2)
    fun getSectionAThirdText(): TextViewBinder = TextViewBinder(viewHolder.description3)
    fun getFourteenthText(): TextViewBinder = TextViewBinder(viewHolder.description5)
    fun getFifteenthText(): TextViewBinder = TextViewBinder(viewHolder.description6)
    fun getSixteenthText(): TextViewBinder = TextViewBinder(viewHolder.title)
    fun getThirteenthText(): TextViewBinder = TextViewBinder(viewHolder.description4)
    fun getIconHelper(): IconImageHelper = IconImageHelper(viewHolder.icon)
    fun getSeventhText(): TextViewBinder = TextViewBinder(viewHolder.dataPrice1)
    fun getEighthText(): TextViewBinder = TextViewBinder(viewHolder.dataPrice2)
    fun getNinthText(): TextViewBinder = TextViewBinder(viewHolder.dataPrice3)
    fun getTenthText(): TextViewBinder = TextViewBinder(viewHolder.dataPrice4)

    /**
     * Shows the icon and the card title again before a bind decides whether to hide them.
     */
    fun reset() {
        // Section A and section B visibility is not touched here; it stays as the last show or
        // hide call left it.
        showSecondaryDetail()
        showFirstText()
    }
}
