/*
 * Holds a text size, a color choice and a font choice as one value with data-class equality.
 */
package com.alnerel.myaccount.component.presenter

data class TextStyle(val textSize:Int, val textColorId: TextColor, val textFontType: TextFontType) {
    enum class TextColor {
        WHITE,
        GREY
    }

    enum class TextFontType {
        DALNENEX_STANDARD,
        DALNENEX_MEDIUM
    }
}
