/*
 * A message paired with exactly one action, which carries its text, a URI key and an analytics
 * action name.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class MessageModuleModel(
    val message: String,
    val action: ModuleAction
) : ComponentModel {
    data class ModuleAction(
        val text: String,
        val uriKey: String,
        val analyticsAction: String
    )
}
