/*
 * Adds nothing to its superclass; it exists only as a named type.
 */
package com.alnerel.myaccount.component.view

class EmptyItemBinder : InternationalServiceCardView()
