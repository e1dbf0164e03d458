/*
 * Two-value marker telling whether an account is the source or the target side.
 */
package com.alnerel.myaccount.model

enum class OriginAccount { SOURCE, TARGET }
