package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * [contactEmail] Email address for component to handle missing/malformed input.
 *
 * [contactNumber] Phone number for component to handle missing/malformed input.
 *
 * [editedContactEmail] Email address for component to handle missing/malformed input, used for
 * providing input for edit of contact info.
 *
 * [editedContactNumber] Phone number for component to handle missing/malformed input, used for
 * providing input for edit of contact info.
 */
data class ContactInfo(
    val contactNumber: String?,
    val contactEmail: String?,
    var editedContactNumber: String? = null,
    var editedContactEmail: String? = null
) : ComponentModel
