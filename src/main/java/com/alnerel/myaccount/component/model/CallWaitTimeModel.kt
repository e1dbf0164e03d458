package com.alnerel.myaccount.component.model

import app.option.Option
import com.dalnenex.blueprint.model.ComponentModel

/**
 * Model for call wait time module, [callWaitTimeInMinutes] is an optional int of how many minutes.
 *
 * [hasFacebook] represents whether or not customer has Facebook as an authorized contact option.
 * [hasTexting] represents whether or not customer has Text Messaging as an authorized contact
 * option.
 * [hasCalling] represents whether or not customer has Cellular Phone Call as an authorized
 * contact option.
 */
open class CallWaitTimeModel(
    val callWaitTimeInMinutes: Option<Int>,
    val hasFacebook: Boolean,
    val hasTexting: Boolean,
    val hasCalling: Boolean
) : ComponentModel
