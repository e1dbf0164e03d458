/*
 * Three fixed subgroups whose declared order gives ordinals 0 to 2.
 */
package com.alnerel.myaccount.model

enum class PlanSubgroup {
    BASIC,
    PLUS,
    PREMIUM;
}
