/*
 * Wraps the inherited toggle so callers can set it checked or unchecked and get a callback with
 * the new state.
 */
package com.alnerel.myaccount.component.view

import android.widget.CompoundButton

class ToggleItemView : ToggleSwitchSettingsItemView() {

	/**
	 * Call before check or uncheck when the change should not reach the callback, because setting
	 * isChecked fires the listener whenever the state changes.
	 */
	fun clearCheckedListener() {
		viewHolder.toggle.setOnCheckedChangeListener(null)
	}

	fun setCheckedListener(behavior: (Boolean) -> Unit) {
		viewHolder.toggle.setOnCheckedChangeListener(CheckedChangeListener(behavior))
	}

	fun check() {
		viewHolder.toggle.isChecked = true
	}

	fun uncheck() {
		viewHolder.toggle.isChecked = false
	}

	private class CheckedChangeListener(
			private val behavior: (Boolean) -> Unit
	) : CompoundButton.OnCheckedChangeListener {

		override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
			behavior(isChecked)
		}
	}
}
