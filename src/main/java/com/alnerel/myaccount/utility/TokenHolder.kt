package com.alnerel.myaccount.utility

/**
 * Holds the current HOP token.
 */
class TokenHolder {
    /**
     * Null until set. HopMessageFactory then falls back to the token in HopInit.
     */
    var token: String? = null
}
