/*
 * Describes a widget component click as a required action type plus optional data maps and an
 * analytics event name, all defaulting to null.
 */
package com.alnerel.myaccount.screen.presenter

class WidgetComponentClickAction(
    val type: Type,
    val additionalData: Map<String, String>? = null,
    val valueData: Map<String, String>? = null,
    val analyticEvent: String? = null
) {
    enum class Type {
        RESTART,
        UPDATE_WIDGET,
        LAUNCH_DATA_DETAILS,
        LAUNCH_MY_DATA_MULTILINE
    }

    /**
     * Private presets holding only a type, usable only inside this class.
     */
    companion object {
        private val RESTART_ACTION = WidgetComponentClickAction(Type.RESTART)
        private val UPDATE_WIDGET_ACTION = WidgetComponentClickAction(Type.UPDATE_WIDGET)
        private val LAUNCH_MY_DATA_MULTILINE = WidgetComponentClickAction(Type.LAUNCH_MY_DATA_MULTILINE)
    }
}
