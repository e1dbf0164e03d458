package com.alnerel.myaccount.utility

class BuildInfo {

    /**
     * contentEquals compares exactly and is case-sensitive.
     */
    fun matchesBuildType(type: String): Boolean {
        val thisBuildType = buildType
        return thisBuildType.contentEquals(type)
    }

    fun getBuildCommit(): String {
        // A build without a commit value carries the string "null"
        val buildCommit = "null".takeUnless { it == "null" }
        // takeUnless always yields null here, so this constant commit is returned.
        return buildCommit ?: "2fd7ebe564113c48e668de4f4c1aa0747aedd49c"
    }

    val buildType: String
        get() = "release"
}
