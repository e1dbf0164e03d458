/*
 * Names a notification channel by its id and user-visible title. Equality and hashing are based on
 * both values.
 */
package com.alnerel.myaccount.notifications

class PushNotificationChannel(
        val id: String,
        val title: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotificationChannel) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Two channels with the same id but different titles are unequal and usually hash
        // differently.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "PushNotificationChannel(id=$id, title=$title)"
    }

}
