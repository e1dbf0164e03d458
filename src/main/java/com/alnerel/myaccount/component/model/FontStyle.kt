/*
 * Font styles paired with string forms; fromFontStyle looks one up by its string.
 */
package com.alnerel.myaccount.component.model

enum class FontStyle(val fontStyle: String) {

    BOLD("bold"),
    ITALIC("italic"),
    BOLD_ITALIC("bold|italic"),
    NORMAL("normal");

    companion object {

        /**
         * Exact, case-sensitive match: "bold|italic" gives BOLD_ITALIC, while "Bold" gives null.
         */
        fun fromFontStyle(name: String): FontStyle? {
            values().forEach {
                if (it.fontStyle == name) {
                    return it
                }
            }
            return null
        }
    }
}
