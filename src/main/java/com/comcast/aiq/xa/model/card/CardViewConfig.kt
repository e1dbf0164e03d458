/*
 * Records whether a card has an action button and how many, built directly or through the nested
 * fluent builder.
 */
package com.comcast.aiq.xa.model.card

data class CardViewConfig(
        val hasActionButton: Boolean = false,
        val actionButtonCount: Int = 0
) {
    class Builder {
        private var hasActionButton: Boolean = false
        private var actionButtonCount: Int = 0
        /**
         * Each setter returns this builder through apply, so calls chain before build.
         */
        fun hasActionButton(hasActionButton: Boolean) = apply { this.hasActionButton = hasActionButton }
        fun actionButtonCount(actionButtonCount: Int) = apply { this.actionButtonCount = actionButtonCount }
        fun build() = CardViewConfig(hasActionButton, actionButtonCount)
    }
}
