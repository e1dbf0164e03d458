/*
 * Two-value enum that tells residential apart from business.
 */
package com.alnerel.myaccount.model

enum class Type {
    RESIDENTIAL, BUSINESS;
}
