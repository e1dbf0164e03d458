/*
 * Holds a wrap limit and a layout style as a value: two instances are equal, and hash alike, only
 * when both maxWrap and style match.
 */
package com.alnerel.myaccount.component.model

/**
 * Defaults are a limit of 2 with SPREAD_INSIDE_CHAIN; maxWrap is private, so outside code sees it
 * only through toString.
 */
class MultiTextFlow(
    private val maxWrap: Int = 2,
    val style: MultiTextFlow.Style = MultiTextFlow.Style.SPREAD_INSIDE_CHAIN
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiTextFlow) return false

        if (maxWrap != other.maxWrap) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = maxWrap?.hashCode() ?: 0
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return "MultiTextFlow(maxWrap=$maxWrap, style=$style)"
    }

    enum class Style {
        SPREAD_CHAIN, SPREAD_INSIDE_CHAIN, SPREAD_ALIGN, SPREAD_INSIDE_ALIGN
    }
}
