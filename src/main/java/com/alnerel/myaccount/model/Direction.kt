/*
 * Marks a direction as exactly one of two values, incoming or outgoing.
 */
package com.alnerel.myaccount.model

enum class Direction {
    INCOMING,
    OUTGOING
}
