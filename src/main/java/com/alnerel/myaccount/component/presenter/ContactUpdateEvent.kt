package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.event.ComponentEvent

/** Event carrying updated contact details
 * @param newContactNumber updated number
 * @param newEmailAddress updated email address
 */
class ContactUpdateEvent(newContactNumber: String, newEmailAddress: String) : ComponentEvent {
    /**
     * Constructor arguments are exposed as read-only properties holding the same values.
     */
    val contactNumber = newContactNumber
    val emailAddress = newEmailAddress
}
