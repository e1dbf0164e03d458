/*
 * Supplies a screen's title text as a plain String on request.
 */
package com.alnerel.myaccount.architecture

interface TitleProvider {
    fun getTitle(): String
}
