/*
 * Gives TotalView another type name without adding any behavior of its own.
 */
package com.alnerel.myaccount.component.view

class CompactItem : TotalView()
