/*
 * Optional title, enabled by default; a no-argument instance has a null title.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class ChangeSharedDataModel(val title: String? = null, val isEnabled: Boolean = true) :
    ComponentModel
