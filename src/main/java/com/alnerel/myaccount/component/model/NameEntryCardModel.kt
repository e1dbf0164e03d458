/*
 * Mutable name-entry state whose equals, hashCode and toString consider only firstName and
 * lastName, never formState.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class NameEntryCardModel(
    var firstName: String? = null,
    var lastName: String? = null
) : ComponentModel {
    var formState = FormState.DEFAULT

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is NameEntryCardModel &&
                firstName == other.firstName &&
                lastName == other.lastName
        }
    }

    /**
     * Computes first * 31 + last, with a null name counting as 0, so two null names hash to 0;
     * changing a name later changes the hash.
     */
    override fun hashCode(): Int {
        return (firstName?.hashCode() ?: 0) * 31 + (lastName?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "NameEntryCardModel(firstName=$firstName, lastName=$lastName)"
    }
}
