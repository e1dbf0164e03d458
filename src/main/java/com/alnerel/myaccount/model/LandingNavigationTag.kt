/*
 * Ties each of the four constants to an Android id resource from R.id, exposed as id.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.R

enum class LandingNavigationTag(val id: Int) {
    ACTIVITY(R.id.activity_tab),
    BILLING(R.id.billing_tab),
    DEVICES(R.id.devices_tab),
    SUPPORT(R.id.support_tab);
}
