/*
 * Two carousel scopes, line level and account level, with no others.
 */
package com.alnerel.myaccount.model

enum class PlanSwitchCarouselType { LINE_LEVEL, ACCOUNT_LEVEL }
