/*
 * Lists three plan subgroup values with no attached data or behaviour.
 */
package com.alnerel.myaccount.component.model

enum class PlanSubgroup {
        BASIC,
        PLUS,
        PREMIUM
    }
