package com.alnerel.myaccount.webservice

/**
 * Indicates that a deprecated API is in use.
 */
class DeprecatedApiException : RuntimeException()
