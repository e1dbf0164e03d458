/*
 * Wraps one activation URL as a component model with value-based equality.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ActivateDeviceModel(val activationUrl: String) :
    ComponentModel
