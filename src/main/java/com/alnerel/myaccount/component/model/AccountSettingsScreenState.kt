/*
 * A two-value screen state, regular or error, that can itself be passed as a ComponentModel.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

enum class AccountSettingsScreenState : ComponentModel {
    REGULAR,
    ERROR
}
