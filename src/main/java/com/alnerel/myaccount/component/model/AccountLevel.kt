/*
 * Lists four numbered account levels, plus in-transition and blocked states.
 */
package com.alnerel.myaccount.component.model

enum class AccountLevel {
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4,
    IN_TRANSITION,
    BLOCKED
}
