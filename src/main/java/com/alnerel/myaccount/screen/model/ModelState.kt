/*
 * Two mutable flags, both false by default, tracking loading and error.
 */
package com.alnerel.myaccount.screen.model

data class ModelState(
    var isLoading: Boolean = false,
    var isInError: Boolean = false
)
