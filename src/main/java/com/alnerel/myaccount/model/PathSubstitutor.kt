package com.alnerel.myaccount.model

import org.apache.commons.lang3.text.StrSubstitutor

/**
 * Utility extending [StrSubstitutor] to substitute path values with a Map as (key,value).
 * A key is prefixed by [VARIABLE_PREFIX_KEY] and suffixed by [VARIABLE_SUFFIX_KEY].
 */
class PathSubstitutor(valueMap: Map<String, String>) : StrSubstitutor(valueMap) {

    /**
     * '{' is both the prefix and the escape character, so "{{id}" stays as the literal "{id}",
     * while "/accounts/{id}" with id=42 becomes "/accounts/42".
     */
    init {
        setVariablePrefix(VARIABLE_PREFIX_KEY)
        setVariableSuffix(VARIABLE_SUFFIX_KEY)
        escapeChar = VARIABLE_PREFIX_KEY
    }

    companion object {
        private const val VARIABLE_PREFIX_KEY = '{'
        private const val VARIABLE_SUFFIX_KEY = '}'
    }
}
