/*
 * Describes a customer account: identity, user, contacts, service address, lifecycle state and
 * access level. Most properties are nullable, and liabilityType, business representative contact,
 * custGuid and barId default to null when omitted.
 */
package com.alnerel.myaccount.model

/**
 * state and level are the only properties that can never be null, so every construction must
 * supply them.
 */
data class AccountInfo(
        val id: Id?,
        val firstName: String?,
        val lastName: String?,
        val user: User?,
        val notificationContacts: NotificationContacts?,
        val serviceAddress: ServiceAddress?,
        val cableAccountNumber: String?,
        val state: State,
        val level: Level,
        val liabilityType: LiabilityType? = null,
        val authGuid: String?,
        val authorizedBusinessRepresentativeContact: BusinessRepresentativeContact? = null,
        val custGuid: String? = null,
        val barId: String? = null
) {
    enum class State {
        ACTIVE,
        NON_PAY_SUSPENDED,
        NON_PAY_CEASED,
        HOTLINED,
        NOT_SUBSCRIBED,
        INACTIVE
    }

    enum class Level {
        LEVEL_1,
        LEVEL_2,
        LEVEL_3,
        LEVEL_4,
        IN_TRANSITION,
        BLOCKED
    }

    /**
     * Only two liability types exist; a null liabilityType means neither was given.
     */
    enum class LiabilityType {
        BUSINESS_LIABLE,
        PERSONAL_LIABLE
    }
}
