/*
 * Holds a mutable time slot whose label and target default to empty and whose flags default to
 * false.
 */
package com.comcast.aiq.xa.adapters

data class TimeSlot(
    var timeSlotLabel: String = "",
    var timeSlotTarget: String = "",
    var isDisabled: Boolean = false,
    var isTimeSlotVisible: Boolean = false
)
