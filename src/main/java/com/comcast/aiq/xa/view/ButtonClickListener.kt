/*
 * Callback for a tapped chat button; being a fun interface, it can be given as a lambda.
 */
package com.comcast.aiq.xa.view

import com.comcast.aiq.xa.model.bo.ButtonAction

fun interface ButtonClickListener {
    fun onItemClick(action: ButtonAction)
}
