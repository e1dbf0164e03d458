/*
 * Maps each eligibility state to a scenario id string; each _EP state uses its base scenario id
 * with an _ep suffix.
 */
package com.alnerel.myaccount.component.model

enum class NdelEligibilityState(val id: String) {
    ELIGIBLE("scenario1"),

    ELIGIBLE_EP("scenario1_ep"),

    ELIGIBLE_NO_XMPP("scenario2"),

    ELIGIBLE_NO_XMPP_EP("scenario2_ep"),

    BECOME_ELIGIBLE("scenario3"),

    BECOME_ELIGIBLE_NO_XMPP("scenario4"),

    PAID_OFF("scenario5"),

    PAID_OFF_NO_XMPP("scenario6"),

    INELIGIBLE("scenario7"),

    INELIGIBLE_NO_XMPP("scenario8")
}
