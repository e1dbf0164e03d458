/*
 * Contract for any type that exposes a single read-only text string.
 */
package com.alnerel.myaccount.component.model

interface TextProvider {
    val text: String
}
