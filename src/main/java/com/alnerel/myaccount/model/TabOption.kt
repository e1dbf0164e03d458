/*
 * Lists two tab options, BY_THE_GIG and UNLIMITED, carrying no extra data.
 */
package com.alnerel.myaccount.model

enum class TabOption {
    BY_THE_GIG,
    UNLIMITED
}
