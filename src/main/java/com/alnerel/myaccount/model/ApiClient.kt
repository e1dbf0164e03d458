package com.alnerel.myaccount.model

// Extensions
fun String.resolveFromTemplate(valueMap: Map<String, String>): String =
    PathSubstitutor(valueMap).replace(this)

/**
 * Shorthand for a template that substitutes exactly one key/value pair.
 */
fun String.resolveFromTemplate(pathKey: String, pathValue: String) =
    resolveFromTemplate(mapOf(Pair(pathKey, pathValue)))
