/*
 * Maps each named text style to an Android style resource id from R.style, which is read through
 * styleId when the style is applied.
 */
package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.R

enum class PlainTextStyle(val styleId: Int) {
    SUBHEADING_BLACK(R.style.Subheading_Black),
    SUBHEADING_RED(R.style.Subheading_Red),
    BODY_BLACK(R.style.Body_Black),
    BODY_GREY(R.style.Body_Grey),
    SMALL_TITLE_RED(R.style.SmallTitle_Red),
    BODY_GREY_ITALIC(R.style.Body_Grey_Italic),
    TITLE_BLACK(R.style.Title_Dark)
}
