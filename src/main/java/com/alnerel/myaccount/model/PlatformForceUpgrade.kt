/*
 * Holds a headline, subhead and list of actions, all non-null.
 */
package com.alnerel.myaccount.model

data class PlatformForceUpgrade(
        val headline: String,
        val subhead: String,
        val actions: List<Action>)
