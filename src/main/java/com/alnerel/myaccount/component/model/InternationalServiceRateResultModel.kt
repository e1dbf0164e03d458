/*
 * Carries one rate search result as a component model: a required id and display name plus an
 * optional line key and search type, compared field by field.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class InternationalServiceRateResultModel(
    val id: String,
    val displayName: String,
    val lineKey: String?,
    val searchType: String?
) : ComponentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InternationalServiceRateResultModel) return false

        return id == other.id &&
                displayName == other.displayName &&
                lineKey == other.lineKey &&
                searchType == other.searchType
    }

    /**
     * Folds each field in as result = 31 * result + hash, with a null field adding 0, so models
     * that are equal under equals always hash the same.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + (lineKey?.hashCode() ?: 0)
        result = 31 * result + (searchType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InternationalServiceRateResultModel(id=$id, displayName=$displayName, lineKey=$lineKey, searchType=$searchType)"
    }
}
