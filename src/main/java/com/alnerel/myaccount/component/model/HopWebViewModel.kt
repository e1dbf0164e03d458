/*
 * Web view component data: fixed scripts, URLs and response codes, plus mutable submission state
 * that can change after construction.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.HopResponseCodes

data class HopWebViewModel(
    val initializationScript: String,
    val hopWebUrl: String,
    val cpcWebUrl: String,
    val hopResponseCodes: List<HopResponseCodes>,
    var submissionScript: String? = null) : ComponentModel {

    /**
     * Declared in the class body, so it and formState are left out of the generated equals,
     * hashCode, copy and toString.
     */
    var isSubmitted = false
    var formState = FormState.DEFAULT

}
