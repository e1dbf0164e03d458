/*
 * An immutable pair of first and last name, both non-null.
 */
package com.alnerel.myaccount.model

data class CustomerDetail(val firstName: String, val lastName: String)
