/*
 * Maps a StaticCardListModel type to a NativeAction type; only INTERNATIONAL_SERVICES has a
 * mapping, and every other type throws IllegalArgumentException.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.NativeAction

fun StaticCardListModel.Type.toNativeActionType(): NativeAction.Type =
    when (this) {
      StaticCardListModel.Type.INTERNATIONAL_SERVICES -> NativeAction.Type.INTERNATIONAL_TRAVEL_RATE_SEARCH
      else -> throw IllegalArgumentException("Invalid native link type provided.")
    }
