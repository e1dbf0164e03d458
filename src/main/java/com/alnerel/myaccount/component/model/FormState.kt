/*
 * Form state with two values: a default mode and a validation mode.
 */
package com.alnerel.myaccount.component.model

enum class FormState { DEFAULT, VALIDATION }
