package com.alnerel.myaccount.component.model

import android.view.Gravity

/**
 * Horizontal text alignment, with the matching [Gravity] value.
 */
enum class Alignment(val gravity: Int) {
    LEFT(Gravity.LEFT),
    /**
     * Gravity.CENTER also centers vertically, not only horizontally.
     */
    CENTER(Gravity.CENTER),
    RIGHT(Gravity.RIGHT)
}
