package com.alnerel.myaccount.component.view

import android.view.View

/**
 * Each getter returns a new binder over the holder field of the same ordinal name. The getters are
 * not in numeric order.
 */
class SectionedComponentView(
) : PlanComparisionDetailView() {
    fun getEleventhText(): TextViewBinder = TextViewBinder(viewHolder.eleventhText)
    fun getTwelfthText(): TextViewBinder = TextViewBinder(viewHolder.twelfthText)
    fun getSeventeenthText(): TextViewBinder = TextViewBinder(viewHolder.seventeenthText)
    fun getEighteenthText(): TextViewBinder = TextViewBinder(viewHolder.eighteenthText)
    /**
     * GONE removes the section from layout, so it takes no space. Section A is three text views.
     */
    fun hideSectionA() = with(viewHolder) {
        sectionAFirstText.visibility = View.GONE
        sectionASecondText.visibility = View.GONE
        sectionAThirdText.visibility = View.GONE
    }
    /**
     * Section B is two views, handled separately from section A.
     */
    fun hideSectionB() = with(viewHolder) {
        sectionBFirstView.visibility = View.GONE
        sectionBSecondView.visibility = View.GONE
    }
    /**
     * This restores exactly the views hideSectionA removed, and nothing else.
     */
    fun showSectionA() = with(viewHolder) {
        sectionAFirstText.visibility = View.VISIBLE
        sectionASecondText.visibility = View.VISIBLE
        sectionAThirdText.visibility = View.VISIBLE
    }
    fun showSectionB() = with(viewHolder) {
        sectionBFirstView.visibility = View.VISIBLE
        sectionBSecondView.visibility = View.VISIBLE
    }
    fun getFirstText(): TextViewBinder = TextViewBinder(viewHolder.firstText)
    fun getSecondText(): TextViewBinder = TextViewBinder(viewHolder.secondText)
    fun getThirdText(): TextViewBinder = TextViewBinder(viewHolder.thirdText)
    fun getFourthText(): TextViewBinder = TextViewBinder(viewHolder.fourthText)
    fun getFifthText(): TextViewBinder = TextViewBinder(viewHolder.fifthText)
    fun getSixthText(): TextViewBinder = TextViewBinder(viewHolder.sixthText)
    fun getSectionAFirstText(): TextViewBinder = TextViewBinder(viewHolder.sectionAFirstText)
    fun getSectionASecondText(): TextViewBinder = TextViewBinder(viewHolder.sectionASecondText)
    fun getSectionAThirdText(): TextViewBinder = TextViewBinder(viewHolder.sectionAThirdText)
    fun getFourteenthText(): TextViewBinder = TextViewBinder(viewHolder.fourteenthText)
    fun getFifteenthText(): TextViewBinder = TextViewBinder(viewHolder.fifteenthText)
    fun getSixteenthText(): TextViewBinder = TextViewBinder(viewHolder.sixteenthText)
    fun getThirteenthText(): TextViewBinder = TextViewBinder(viewHolder.thirteenthText)
    /**
     * A new helper is made on each call. Its loading indicator only works if iconView is a
     * ProgressWheelView.
     */
    fun getIconHelper(): IconImageHelper = IconImageHelper(viewHolder.iconView)
    fun getSeventhText(): TextViewBinder = TextViewBinder(viewHolder.seventhText)
    fun getEighthText(): TextViewBinder = TextViewBinder(viewHolder.eighthText)
    fun getNinthText(): TextViewBinder = TextViewBinder(viewHolder.ninthText)
    fun getTenthText(): TextViewBinder = TextViewBinder(viewHolder.tenthText)
}
