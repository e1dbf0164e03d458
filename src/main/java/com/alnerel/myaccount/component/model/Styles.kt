/*
 * Maps each text style to its string name and offers a reverse lookup by that name.
 */
package com.alnerel.myaccount.component.model

enum class Styles(val styleName: String) {
    SMALL_TITLE("smallTitle"),
    BODY("body"),
    CAPTION("caption"),
    HEADING("heading"),
    SUB_HEADING("subheading"),
    MEDIUM_HEADLINE("mediumHeadline"),
    HEADLINE("headline"),
    BOLD("bold");

    companion object {
        /**
         * Exact, case-sensitive match over all values; returns null for an unknown name.
         */
        fun findByStyleName(name: String): Styles? = Styles.values().find {it -> it.styleName == name}
    }
}
