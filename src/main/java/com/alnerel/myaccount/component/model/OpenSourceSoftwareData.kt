/*
 * Holds one software entry's name, version, license and link as a value type, whose equality,
 * hashing and toString use all four fields.
 */
package com.alnerel.myaccount.component.model

import com.squareup.moshi.JsonClass
import com.dalnenex.blueprint.model.ComponentModel

/**
 * With generateAdapter set, Moshi looks for the matching generated adapter class. All four fields
 * are non-null strings, so JSON that omits any of them, or sets one to null, fails to parse.
 */
@JsonClass(generateAdapter = true)
class OpenSourceSoftwareData(
    val name: String,
    val version: String,
    val license: String,
    val link: String
) : ComponentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSourceSoftwareData) return false

        if (name != other.name) return false
        if (version != other.version) return false
        if (license != other.license) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + license.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenSourceSoftwareData(name=$name, version=$version, license=$license, link=$link)"
    }
}
