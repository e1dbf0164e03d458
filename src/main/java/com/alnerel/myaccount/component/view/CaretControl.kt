package com.alnerel.myaccount.component.view

/**
 * Implementers only supply caret; the defaults pass each call straight to it.
 */
interface CaretControl {

    val caret: CaretViewHolder

    fun enable() { caret.enable() }

    fun disable() { caret.disable() }

    fun setClickBehavior(behavior: () -> Unit) {
        caret.setClickBehavior(behavior)
    }
}
