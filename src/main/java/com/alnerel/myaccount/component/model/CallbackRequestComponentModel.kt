/*
 * Pairs a callback request state with a phone number, which is a var and can be reassigned after
 * construction.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.screen.model.CallbackRequestModel

data class CallbackRequestComponentModel(
    val callbackRequestViewState: CallbackRequestModel.CallbackState,
    var phoneNumber: String?
) : ComponentModel
