/*
 * Maps each of three button styles to an Android style resource id.
 */
package com.alnerel.myaccount.component.model

import com.alnerel.myaccount.R

enum class ButtonStyle(
    val styleId: Int
) {
    PRIMARY(
        styleId = R.style.XmButton_Primary
    ),
    SECONDARY(
        styleId = R.style.XmButton_Secondary
    ),
    /**
     * LINK reuses the light secondary button style.
     */
    LINK(
        styleId = R.style.XmButton_Secondary_Light
    )
}
